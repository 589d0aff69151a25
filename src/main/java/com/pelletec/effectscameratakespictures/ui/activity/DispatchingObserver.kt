/*
 * Adapts an Observer to a plain handler function, passing every changed value to the handler
 * unchanged.
 */
package com.pelletec.effectscameratakespictures.ui.activity

import androidx.lifecycle.Observer

/**
 * 通用 Observer 包装，把变化转交给 handler。
 * kind 区分调用方：0 为 ImageResultActivity，1 为 MouldFragment，其它为 SuspendWindowService。
 */
class DispatchingObserver(
    private val kind: Int,
    private val handler: (Any?) -> Unit
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // All three branches make the same call, so kind does not change behaviour; any value
        // other than 0 or 1 takes the else branch.
        when (kind) {
            KIND_IMAGE_RESULT -> {
                handler(value)
            }

            KIND_MOULD_FRAGMENT -> {
                handler(value)
            }

            else -> {
                handler(value)
            }
        }
    }

    private companion object {
        const val KIND_IMAGE_RESULT = 0
        const val KIND_MOULD_FRAGMENT = 1
    }
}
