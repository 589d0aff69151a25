package com.pelletec.effectscameratakespictures.ui.stickers

import com.welsalia.permission.PermissionHelper

/**
 * The sticker editor's title-bar action: with the storage permission granted the photo and its stickers are
 * saved (StickerEditSaveAction); a refusal only tells the user (StickerEditPermissionDeniedAction).
 */
object RouterInterface {

    fun enterToEffectsCamera(fragment: StickerEditFragment) {
        PermissionHelper.request(
            fragment,
            StickerEditFragment.storagePermissions.toList(),
            "存储权限说明\n保存图片至相册，需要开启存储权限，否则无法正常使用",
            "请同意相关权限，否则无法正常使用",
            StickerEditPermissionDeniedAction(fragment),
            StickerEditSaveAction(fragment)
        )
    }
}
