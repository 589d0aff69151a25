/*
 * Finishes the result activity only when given false; null and true are ignored.
 */
package com.pelletec.effectscameratakespictures.ui.activity

/**
 * 值为 false 时关闭页面
 */
class ActivityCloseObserver(
    private val activity: ImageResultActivity
) : Function1<Boolean?, Unit> {

    override fun invoke(value: Boolean?) {
        if (value != null && !value) {
            activity.finish()
        }
    }
}
