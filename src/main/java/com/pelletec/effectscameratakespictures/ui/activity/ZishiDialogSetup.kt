/*
 * Fills the Zishi dialog for MainAct with several parts: the close button, a "more" link to
 * PostureFragment, one tab per TabBean from MainVM.buildTabs, the tab indicator and
 * TabLayoutConfigAction, then the image list. Images are first filtered by the first tab's id and
 * shown from the current view-model value. A ListUpdateObserver then hands each new list to
 * ZishiListBinder while the dialog's lifecycle is active.
 */
package com.pelletec.effectscameratakespictures.ui.activity

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.TextView
import app.recycler.ext.setupBindingAdapter
import app.recycler.ext.setupHoverLinearLayout
import com.welsalia.base.arch.OooOOO0_2
import com.pelletec.effectscameratakespictures.R
import com.pelletec.effectscameratakespictures.databinding.DialogZishiBinding
import com.pelletec.effectscameratakespictures.ui.fragment.PostureFragment
import com.welsalia.base.util.ActivityNavigator
import com.pelletec.effectscameratakespictures.viewmodel.MainVM
import com.rainy.dialog.CommonBindDialog
import org.koin.java.KoinJavaComponent
import util.DimensionUtil

class ZishiDialogSetup(private val activity: MainAct, private val bindDialog: CommonBindDialog<DialogZishiBinding>) : (DialogZishiBinding, Dialog) -> Unit {
    override fun invoke(binding: DialogZishiBinding, dialog: Dialog) {
        binding.imgClose.setOnClickListener(OooOOO0_2(dialog, 1))
        // The poses page: a pose chosen there opens the camera again with it (PostureFragment's ImageClickHandler).
        binding.tvMore.setOnClickListener {
            // The dialog is dismissed first so it does not outlive MainAct, which is finished
            // right after the new page is started.
            dialog.dismiss()
            ActivityNavigator.startFragment(ActivityNavigator(activity), PostureFragment::class.java)
            activity.finish()
        }
        val tabs = MainVM.buildTabs()
        for (tab in tabs) {
            val tv = TextView(activity)
            tv.text = tab.name
            tv.gravity = Gravity.CENTER
            tv.setPadding(30, 0, 30, 16)
            binding.tab.addView(tv)
        }
        // The indicator is set once, after every tab view has been added.
        with(binding.tab.tabIndicator) {
            indicatorWidth = DimensionUtil.dp2px(KoinJavaComponent.get<Context>(Context::class.java), 10)
            indicatorHeight = DimensionUtil.dp2px(KoinJavaComponent.get<Context>(Context::class.java), 3)
            indicatorEnableFlow = true
            indicatorStyle = 2
            indicatorColor = bindDialog.resources.getColor(R.color.colorPrimary)
        }
        binding.tab.setTabLayoutConfig(doIt = TabLayoutConfigAction(bindDialog, activity, tabs))
        // tabs[0] requires buildTabs to return at least one tab; an empty list throws here.
        activity.getMainVM().filterImages(tabs[0].id)
        with(binding.rv) {
            setupHoverLinearLayout()
            // models can be null until the view model holds images.
            setupBindingAdapter(ImageListAdapterSetup(activity, dialog)).models = activity.getMainVM().images.value
        }
        activity.getMainVM().images.observe(
            bindDialog,
            @Suppress("UNCHECKED_CAST")
            ListUpdateObserver(1, ZishiListBinder(binding) as (Any?) -> Unit)
        )
    }

}
