package com.pelletec.effectscameratakespictures.ui.activity

import androidx.lifecycle.Observer

/**
 * Forwards every observed value to [callback]; [kind] selects the branch.
 */
internal class KindObserver(private val kind: Int, private val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        // Every kind, including 0, passes the value to the callback unchanged, null included.
        when (kind) {
            0 -> {
                ImageNewActivity.DEFAULT_STATE
                callback(o)
            }
            else -> {
                callback(o)
            }
        }
    }
}
