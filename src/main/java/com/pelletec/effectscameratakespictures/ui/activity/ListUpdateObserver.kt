/*
 * Adapts a plain callback to a LiveData Observer: every branch of type, including unknown values,
 * forwards the changed value to callback unchanged.
 */
package com.pelletec.effectscameratakespictures.ui.activity

import androidx.lifecycle.Observer

/**
 * 更新观察者
 */
class ListUpdateObserver(private val type: Int, private val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                callback.invoke(t)
            }
            1 -> {
                callback.invoke(t)
            }
            else -> {
                callback.invoke(t)
            }
        }
    }
}
