/*
 * Adapts MainAct.PermissionGrantedAction into a plain () -> Unit by forwarding each call.
 */
package com.pelletec.effectscameratakespictures.viewmodel

import com.pelletec.effectscameratakespictures.ui.activity.MainAct

class ActionNextLambda(private val actionNext: MainAct.PermissionGrantedAction) : () -> Unit {
    override fun invoke() {
        actionNext.invoke()
    }
}
