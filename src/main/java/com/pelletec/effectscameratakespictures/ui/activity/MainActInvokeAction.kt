/*
 * When invoked, applies the activity's lazily built filter list through setFilter.
 */
package com.pelletec.effectscameratakespictures.ui.activity

class MainActInvokeAction(private val activity: MainAct) : () -> Unit {
    override fun invoke() {
        activity.setFilter(activity.filterListLazy.value)
    }
}
