/*
 * Sets up an image-picker list. It registers item_posture as the row layout for ImageNewBean and
 * sends taps on card_bg to ImageItemClickHandler, which updates the main view model and closes the
 * dialog.
 */
package com.pelletec.effectscameratakespictures.ui.activity

import android.app.Dialog
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.pelletec.effectscameratakespictures.R
import com.pelletec.effectscameratakespictures.entity.ImageNewBean
import kotlin.reflect.typeOf

class ImageListAdapterSetup(
    private val activity: MainAct,
    private val dialog: Dialog?,
) : (BindingAdapter, RecyclerView) -> Unit {

    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        // 为 ImageNewBean 注册条目布局
        if (ImageNewBean::class.java.isInterface) {
            adapter.interfacePool[typeOf<ImageNewBean>()] = { R.layout.item_posture }
        } else {
            adapter.typePool[typeOf<ImageNewBean>()] = { R.layout.item_posture }
        }

        val clickHandler = ImageItemClickHandler(activity, dialog)
        // Inside the lambda, this is the tapped row's view holder and it is handed on as the
        // Number argument.
        adapter.onClick(R.id.card_bg) { clickHandler(this, it) }

    }
}
