/*
 * Decides what tapping a filter item does. It goes straight to StoragePermissionAction for the
 * item's RyLjTitleDTO if ads are disabled, the user is VIP, or the view model's isReady is already
 * set. Otherwise it shows the reward dialog, which has close, confirm and pay buttons and a
 * countdown that leads to a reward ad. The item's model is read from the holder before any check,
 * so every branch works on the same item.
 */
package com.pelletec.effectscameratakespictures.ui.fragment

import com.welsalia.common.CommonLib
import com.welsalia.common.module.base.FragmentClickListener
import com.welsalia.common.util.AdSwitchUtil
import com.drake.brv.BindingAdapter
import com.pelletec.effectscameratakespictures.entity.RyLjTitleDTO
import com.pelletec.effectscameratakespictures.viewmodel.FilterListViewModel
import com.rainy.dialog.BaseDialog
import com.rainy.dialog.bindDialog
import kotlin.jvm.internal.Ref
import android.view.View
import com.welsalia.base.util.ActivityNavigator

class VipCheckAction(private val fragment: FilterFragment) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, index: Int) {
        // This is created before the checks so both non-dialog branches run the same action; the
        // dialog branch does not use it.
        val storagePermissionAction: () -> Unit =
            StoragePermissionAction(holder.getModel<RyLjTitleDTO>(), fragment)

        // Ads off goes to the permission step. Ads on with VIP, or without VIP but with isReady
        // true, also goes to the permission step. Only ads on, no VIP and isReady false shows the
        // dialog.
        if (AdSwitchUtil.isAdEnabled()) {
            val isVip = CommonLib.isVip(fragment.requireContext())
            // Users without VIP who have not unlocked yet get the reward dialog first
            if (!isVip && !fragment.viewModel.isReady) {
                // The close listener must dismiss a dialog that does not exist yet, so it reads
                // the dialog through this holder, which is filled in before show().
                val dialogRef = Ref.ObjectRef<BaseDialog>()
                // Close: the countdown is cancelled before the dialog is dismissed.
                val closeClickListener = View.OnClickListener {
                    fragment.countDownTimer?.cancel()
                    dialogRef.element?.dismiss()
                }
                val confirmClickListener = FragmentClickListener(fragment, 2)
                // The pay button opens the VIP screen, passing an empty "intent_vip_from" extra.
                val confirmPayClickListener = View.OnClickListener {
                    val navigator = ActivityNavigator(fragment)
                    navigator.putExtra("intent_vip_from", "")
                    ActivityNavigator.startFragment(navigator, VipFragment::class.java)
                }
                val dialog: BaseDialog = bindDialog(
                    DialogBindAction(fragment, closeClickListener, confirmClickListener, confirmPayClickListener)
                )
                // The holder is filled before show, so a close tap finds the dialog; if element
                // were still null, the safe call would skip the dismiss.
                dialogRef.element = dialog
                dialog.show(fragment)
            } else {
                storagePermissionAction()
            }
        } else {
            storagePermissionAction()
        }
    }

}
