/*
 * Receives the permission result for FacialMangaFragment and hides the layoutPower panel whether
 * or not access was granted.
 */
package com.pelletec.effectscameratakespictures.ui.fragment

import android.view.View
import com.github.dfqin.grantor.PermissionListener
import toast.ToastUtil

class FacialMangaPermissionListener(private val activity: FacialMangaFragment) :
    PermissionListener {
    override fun permissionGranted(permission: Array<String>) {
        activity.binding.layoutPower.visibility = View.GONE
        // A grant restarts the check that requested it.
        activity.checkVipAndPermissions()
    }

    override fun permissionDenied(permission: Array<String>) {
        activity.binding.layoutPower.visibility = View.GONE
        ToastUtil.show(activity, "需要同意该权限才能进行功能操作，否则无法正常使用")
    }
}
