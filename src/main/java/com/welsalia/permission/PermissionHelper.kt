package com.welsalia.permission

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.permissionx.guolindev.PermissionX
import com.rainy.dialog.BaseDialog
import com.rainy.dialog.bindDialog
import com.welsalia.common.CommonLib

/**
 * Asks for runtime permissions (PermissionX) for a fragment or an activity, explaining them in a dialog at the
 * top of the screen while the system asks.
 */
object PermissionHelper {

    /** The explanation shown while a request is open; the request's answer dismisses it. */
    var descriptionDialog: BaseDialog? = null

    /**
     * Asks [target] (a Fragment or a FragmentActivity) for [permissions]: [onGranted] runs at once when all are
     * held; otherwise [explainText] is shown while the system asks, and the answer runs [onGranted] when all are
     * granted, else shows [deniedText] and runs [onDenied].
     */
    fun request(
        target: Any,
        permissions: List<String>,
        explainText: String,
        deniedText: String,
        onDenied: () -> Unit,
        onGranted: () -> Unit
    ) {
        val context: Context = when (target) {
            is Fragment -> target.requireContext()
            is FragmentActivity -> target
            else -> throw IllegalArgumentException("Cannot ask for permissions from $target")
        }
        if (permissions.all { PermissionX.isGranted(context, it) }) {
            onGranted()
            return
        }
        CommonLib.markPermissionRequest()
        val dialog = bindDialog(DescriptionDialogAction(target as LifecycleOwner, explainText))
        descriptionDialog = dialog
        val mediator = if (target is Fragment) {
            dialog.show(target)
            PermissionX.init(target)
        } else {
            dialog.show(target as FragmentActivity)
            PermissionX.init(target)
        }
        mediator.permissions(permissions).request(PermissionResultCallback(deniedText, target, onGranted, onDenied))
    }
}
