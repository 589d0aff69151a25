/*
 * Makes sure read-storage permission is held before a photo is picked. If the permission is not
 * yet granted, it records the request through CommonLib and shows a description dialog. It then
 * asks PermissionX for the permission, with a PermissionResultCallback that carries
 * PickPhotoAction. The PermissionX request is made whether or not the permission was already
 * granted.
 */
package com.pelletec.effectscameratakespictures.ui.fragment

import com.welsalia.common.CommonLib
import com.welsalia.permission.DescriptionDialogAction
import com.welsalia.permission.PermissionHelper
import com.welsalia.permission.PermissionResultCallback
import com.pelletec.effectscameratakespictures.entity.RyLjTitleDTO
import com.rainy.dialog.bindDialog
import com.permissionx.guolindev.PermissionX

class StoragePermissionAction(
    private val model: RyLjTitleDTO,
    private val fragment: FilterFragment
) : () -> Unit {
    override fun invoke() {
        // The action is built up front, so the same RyLjTitleDTO and fragment reach the picker
        // when the permission result arrives.
        val pickPhotoAction: () -> Unit = PickPhotoAction(model, fragment)

        val permission = "android.permission.READ_EXTERNAL_STORAGE"
        val description = "相关权限说明：获取存储空间权限\n用于获取相册图片,上传图片功能\n若拒绝该功能将无法使用"
        val permissions = listOf(permission)

        // Explain the permission while the system prompt is shown
        if (!PermissionX.isGranted(fragment.requireContext(), permission)) {
            CommonLib.markPermissionRequest()
            val descriptionDialog = bindDialog(DescriptionDialogAction(fragment, description))
            // The dialog is also kept in PermissionHelper's shared field, so code outside this
            // method can reach it after it is shown.
            PermissionHelper.descriptionDialog = descriptionDialog
            descriptionDialog.show(fragment)
        }

        val request = PermissionX.init(fragment.requireActivity())
        // The request holds each permission once.
        request.permissions(permissions)
            .request(PermissionResultCallback(null, fragment, pickPhotoAction, null))
    }


}
