/*
 * Forwards every LiveData value to callback; both switchId branches make the same call, so the id
 * does not change what happens.
 */
package com.pelletec.effectscameratakespictures.ui.activity

import androidx.lifecycle.Observer

class FunctionObserver(val switchId: Int, val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (switchId) {
            0 -> {
                callback(value)
            }
            else -> {
                callback(value)
            }
        }
    }
}
