/*
 * Handles clicks for two cases chosen by kind. For kind 0, primary is the PreviewActivity and
 * secondary is a dialog. It switches every crop item to high quality when the state is unlocked or
 * the user is a logged-in VIP, and opens the VIP screen for other logged-in users. It then closes
 * the dialog and records the click. Any other kind forwards the click to PicturesAdapter.OooO00o.
 */
package com.pelletec.effectscameratakespictures.crop.activity

import android.app.Dialog
import android.view.View
import com.welsalia.common.CommonLib
import com.welsalia.common.common.UserStore
import com.welsalia.common.util.UnlockState
import com.pelletec.effectscameratakespictures.data.constant.CropSharedState
import com.pelletec.effectscameratakespictures.ui.fragment.VipFragment
import com.huawei.hms.videoeditor.ui.common.bean.MediaData
import com.huawei.hms.videoeditor.ui.mediaeditor.filter.PicturesAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/* kind 为 0：解锁全部高清原图；其他：交给图片适配器处理点击 */
class PreviewClickListener(
    private val kind: Int,
    private val primary: Any,
    private val secondary: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // These casts throw ClassCastException if the arguments do not match kind 0.
                primary as PreviewActivity
                secondary as Dialog

                if (UnlockState.isUnlocked()) {
                    primary.toggleTextView?.text = "原图"
                    primary.actionButton?.visibility = View.GONE
                    // Cached high bitmaps are cleared before each item is marked high, and
                    // notifyDataSetChanged redraws every row with the new flag.
                    CropSharedState.highBitmaps.clear()
                    primary.cropData.forEach { cropBean -> cropBean.setHigh(true) }
                    primary.photoAdapter?.notifyDataSetChanged()
                } else {
                    // 未登录时不做处理
                    if (UserStore.getUser(primary) != null) {
                        if (CommonLib.isVip(primary)) {
                            primary.toggleTextView?.text = "原图"
                            primary.actionButton?.visibility = View.GONE
                            CropSharedState.highBitmaps.clear()
                            primary.cropData.forEach { cropBean -> cropBean.setHigh(true) }
                            primary.photoAdapter?.notifyDataSetChanged()
                        } else {
                            VipFragment.VipLauncher.start(primary, "")
                        }
                    }
                }
                // Dismissal and tracking run on every kind 0 path, including when the user is not
                // logged in.
                secondary.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            else -> {
                PicturesAdapter.OooO00o(
                    primary as PicturesAdapter,
                    secondary as MediaData,
                    view
                )
            }
        }
    }
}
