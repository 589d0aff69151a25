/*
 * Shows a toast saying the feature cannot work unless enabled manually.
 */
package com.pelletec.effectscameratakespictures.ui.fragment

import toast.ToastUtil

class RejectNoticeAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        ToastUtil.show(fragment, "拒绝将无法正常使用该功能,需要手动开启")
    }
}
