/*
 * Marks the FilterFragment's view model as ready when invoked.
 */
package com.pelletec.effectscameratakespictures.ui.fragment

class FilterEnableAction(private val fragment: FilterFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.isReady = true
    }
}
