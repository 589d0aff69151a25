/*
 * Resumes a template tap after the storage permission request: a grant opens the detail for the
 * saved position, and a denial shows a toast instead.
 */
package com.pelletec.effectscameratakespictures.ui.mould

import com.github.dfqin.grantor.PermissionListener
import toast.ToastUtil

class PermissionCallback(private val fragment: MouldListFragment, private val position: Int) :
    PermissionListener {
    override fun permissionGranted(permission: Array<String>) {
        fragment.openTemplateDetail(position)
    }

    override fun permissionDenied(permission: Array<String>) {
        ToastUtil.show(
            fragment, "需要同意存储权限才能进行功能操作"
        )
    }
}
