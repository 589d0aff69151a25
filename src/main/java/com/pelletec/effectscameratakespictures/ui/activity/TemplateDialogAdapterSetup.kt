/*
 * Sets up the template list in a dialog. TemplateData rows use item_horizontal_template, and a tap
 * on template_item goes to TemplateItemClickHandler, which opens the preview for that row and
 * closes the dialog.
 */
package com.pelletec.effectscameratakespictures.ui.activity

import android.app.Dialog
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.pelletec.effectscameratakespictures.R
import com.pelletec.effectscameratakespictures.entity.TemplateData
import kotlin.reflect.typeOf

class TemplateDialogAdapterSetup(
    private val activity: MainAct,
    private val dialog: Dialog?,
) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(configurator: BindingAdapter, recyclerView: RecyclerView) {
        // 为 TemplateData 注册条目布局
        if (TemplateData::class.java.isInterface) {
            configurator.interfacePool[typeOf<TemplateData>()] = { R.layout.item_horizontal_template }
        } else {
            configurator.typePool[typeOf<TemplateData>()] = { R.layout.item_horizontal_template }
        }
        val clickHandler = TemplateItemClickHandler(activity, dialog)
        // A single handler instance, built once per setup, serves the clicks of every row.
        configurator.onClick(R.id.template_item) { clickHandler(this, it) }
    }

}
