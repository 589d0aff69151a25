/*
 * Configures a CommonBindDialog as a bottom sheet that shows the dialog_lvjin layout, and wires
 * its binding to a new RyLjImageVM each time bindAction runs. Item clicks go from the view model's
 * actionClick to the TitleClickHandler. The close and "none" buttons handle their own clicks, and
 * the "none" button calls the MainActInvokeAction after clearing selections. A user observer,
 * registered and removed as the sheet's root view attaches and detaches, rewrites the list with
 * isVip = false when a non-null user is seen while CommonLib.isVip reports true for the activity.
 */
package com.pelletec.effectscameratakespictures.ui.dialog

import android.app.Dialog
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.common.CommonLib
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.web.MultiClickListener
import com.pelletec.effectscameratakespictures.databinding.DialogLvjinBinding
import com.pelletec.effectscameratakespictures.ui.activity.ListUpdateObserver
import com.pelletec.effectscameratakespictures.ui.activity.MainAct
import com.pelletec.effectscameratakespictures.ui.activity.MainActInvokeAction
import com.pelletec.effectscameratakespictures.ui.activity.TitleClickHandler
import com.pelletec.effectscameratakespictures.viewmodel.RyLjImageVM
import com.pelletec.effectscameratakespictures.viewmodel.UserLiveDataHolder
import com.rainy.dialog.CommonBindDialog
import com.pelletec.effectscameratakespictures.R
import logging.DebugLogger

class BottomSheetConfigurer(
    act: MainAct,
    actionNone: MainActInvokeAction,
    action: TitleClickHandler,
) : (CommonBindDialog<DialogLvjinBinding>) -> Unit {
    /**
     * The activity is kept as a FragmentActivity because it serves as the LifecycleOwner for the
     * user observer and for the binding.
     */
    private val context: FragmentActivity = act

    private val action = action

    private val actionNone = actionNone

    override fun invoke(bottomDialog: CommonBindDialog<DialogLvjinBinding>) {
        bottomDialog.apply {
            this.style = R.style.SheetDialogAnimation
            this.setGravity(Gravity.BOTTOM)
            this.layoutId = com.pelletec.effectscameratakespictures.R.layout.dialog_lvjin
            this.setWidthScale(1.0f)
            this.bindAction = { binding: DialogLvjinBinding, dialog: Dialog ->
                // 在这里可以对Dialog进行初始化设置
                val activity = this@BottomSheetConfigurer.context
                val vm = RyLjImageVM()
                val userObserver = ListUpdateObserver(1) { user ->
                    if (user != null && CommonLib.isVip(activity)) {
                        // Copies every item with isVip = false and assigns the new list back, so
                        // VIP markers disappear. A null list is left unchanged.
                        vm.listData.value?.map {
                            it.copy(isVip = false)
                        }?.let { vm.listData.value = it }
                    }
                }
                UserLiveDataHolder.user.observe(activity, userObserver)
                binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    // Registers again on each attach, so a sheet whose view is shown again gets
                    // user updates again.
                    override fun onViewAttachedToWindow(v: View) {
                        UserLiveDataHolder.user.observe(activity, userObserver)
                    }

                    // With the activity as owner, the observer would otherwise stay registered
                    // until the activity is destroyed, long after this sheet's view is gone.
                    override fun onViewDetachedFromWindow(v: View) {
                        UserLiveDataHolder.user.removeObserver(userObserver)
                    }
                })
                vm.actionClick = { dto ->
                    this@BottomSheetConfigurer.action(dto)
                }
                binding.ryLjImgVM = vm
                binding.imgClose.setOnClickListener(MultiClickListener(dialog, 2))
                binding.imgNone.setOnClickListener {
                    // Clears every item's selection (new list so observers fire), then takes off the filter.
                    vm.listData.value?.map {
                        it.copy(isSelect = false)
                    }?.let { vm.listData.value = it }
                    // Runs only after the cleared list has been assigned, so the callback sees no
                    // item selected.
                    actionNone()
                }
                binding.ryDetail.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // Requires ryDetail to use a LinearLayoutManager. Any other layout manager
                        // makes this cast throw ClassCastException on the first scroll.
                        val lm = recyclerView.layoutManager as LinearLayoutManager
                        // 在这里监听滑动的对应的具体位置
                        val firstVisibleItemPosition = lm.findFirstVisibleItemPosition()
                        DebugLogger.log("firstVisibleItemPosition:$firstVisibleItemPosition")

                        val findLastVisibleItemPosition = lm.findLastVisibleItemPosition()
                        DebugLogger.log("findLastVisibleItemPosition:$findLastVisibleItemPosition")
                    }
                })
                binding.lifecycleOwner = activity
            }
        }
    }
}
