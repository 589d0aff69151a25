/*
 * Permission-refusal callback that shows an explanatory toast on the fragment.
 */
package com.pelletec.effectscameratakespictures.ui.stickers

import toast.ToastUtil

class StickerEditPermissionDeniedAction(private val fragment: StickerEditFragment) : () -> Unit {
    override fun invoke() {
        ToastUtil.show(fragment, "拒绝将无法正常使用该功能,需要手动开启")
    }

}
