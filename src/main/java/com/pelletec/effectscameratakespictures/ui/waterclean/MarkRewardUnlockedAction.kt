/*
 * Marks the analysis result as unlocked on the fragment's view model when invoked.
 */
package com.pelletec.effectscameratakespictures.ui.waterclean

class MarkRewardUnlockedAction(private val fragment: WaterCleanFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.isUnlockedResult = true
    }
}
