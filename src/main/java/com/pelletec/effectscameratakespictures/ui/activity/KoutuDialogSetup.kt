/*
 * Fills the template dialog for MainAct. It wires the close button, adds one centred TextView tab
 * per TemplateCategory, styles the tab indicator, installs a TabLayoutConfigurer2 with the
 * category list, and filters templates by the first category. The RecyclerView starts from the
 * view model's current templates. A ListUpdateObserver tied to the dialog's lifecycle then
 * refreshes it, passing each new template list to TemplateListSubmitter.
 */
package com.pelletec.effectscameratakespictures.ui.activity

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.TextView
import app.recycler.ext.setupBindingAdapter
import app.recycler.ext.setupHoverLinearLayout
import com.pelletec.effectscameratakespictures.R
import com.welsalia.common.module.web.MultiClickListener
import com.pelletec.effectscameratakespictures.databinding.DialogKoutuBinding
import com.pelletec.effectscameratakespictures.entity.TemplateCategory
import com.rainy.dialog.CommonBindDialog
import org.koin.java.KoinJavaComponent
import util.DimensionUtil

class KoutuDialogSetup(private val activity: MainAct, private val bindDialog: CommonBindDialog<DialogKoutuBinding>) : (DialogKoutuBinding, Dialog) -> Unit {
    override fun invoke(binding: DialogKoutuBinding, dialog: Dialog) {
        binding.imgClose.setOnClickListener(MultiClickListener(dialog, 2))
        // Categories are fixed here; each one pairs an id used for filtering with the name shown
        // on its tab, and the first, "all", is the initial filter.
        val tabs = ArrayList<TemplateCategory>()
        tabs.add(TemplateCategory("all", "\u5168\u90e8"))
        tabs.add(TemplateCategory("zuixin", "\u6700\u65b0"))
        tabs.add(TemplateCategory("remen", "\u70ed\u95e8"))
        tabs.add(TemplateCategory("chuntian", "\u6625\u5929"))
        tabs.add(TemplateCategory("daxue", "\u5927\u96ea"))
        tabs.add(TemplateCategory("guofeng", "\u56fd\u98ce"))
        tabs.add(TemplateCategory("xiatian", "\u590f\u5929"))
        tabs.add(TemplateCategory("xinnian", "\u65b0\u5e74"))
        // The indicator, tab config and initial filter are applied once per added tab
        for (tab in tabs) {
            val tv = TextView(activity)
            tv.text = tab.name
            tv.gravity = Gravity.CENTER
            // Padding is in raw pixels: 30 left and right, 16 below.
            tv.setPadding(30, 0, 30, 16)
            binding.tabTemplate.addView(tv)
            with(binding.tabTemplate.tabIndicator) {
                // The indicator sizes are converted from dp with the Context registered in Koin,
                // not with the activity.
                indicatorWidth = DimensionUtil.dp2px(KoinJavaComponent.get<Context>(Context::class.java), 10)
                indicatorHeight = DimensionUtil.dp2px(KoinJavaComponent.get<Context>(Context::class.java), 3)
                indicatorEnableFlow = true
                indicatorStyle = 2
                indicatorColor = bindDialog.resources.getColor(R.color.colorPrimary)
            }
            binding.tabTemplate.setTabLayoutConfig(doIt = TabLayoutConfigurer2(bindDialog, activity, tabs))
            activity.getMainVM().filterTemplates(tabs[0].categoryId)
        }
        with(binding.rvTemplate) {
            setupHoverLinearLayout()
            // models can start null while the view model has no templates yet; the observer below
            // fills the list later.
            setupBindingAdapter(TemplateDialogAdapterSetup(activity, dialog)).models = activity.getMainVM().templates.value
        }
        activity.getMainVM().templates.observe(
            bindDialog,
            @Suppress("UNCHECKED_CAST")
            ListUpdateObserver(0, TemplateListSubmitter(binding) as (Any?) -> Unit)
        )
    }

}
