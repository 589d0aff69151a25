package com.welsalia.permission

import android.content.Context
import androidx.fragment.app.Fragment
import com.permissionx.guolindev.callback.RequestCallback
import toast.ToastUtil

/**
 * The answer to a runtime permission request of [target] (a fragment or an activity): the explanation dialog
 * (PermissionHelper.descriptionDialog) goes away, then [onGranted] runs when every permission is granted;
 * otherwise [deniedText] is shown, if any, and [onDenied] runs, if any.
 */
class PermissionResultCallback(
    private val deniedText: String?,
    private val target: Any?,
    private val onGranted: () -> Unit,
    private val onDenied: (() -> Unit)?
) : RequestCallback {
    override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        PermissionHelper.descriptionDialog?.dismissAllowingStateLoss()
        PermissionHelper.descriptionDialog = null
        if (allGranted) {
            onGranted()
            return
        }
        if (deniedText != null) {
            when (target) {
                is Fragment -> ToastUtil.show(target, deniedText)
                is Context -> ToastUtil.show(target, deniedText)
            }
        }
        onDenied?.invoke()
    }
}
