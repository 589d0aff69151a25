/*
 * Animates the loading progress bar and percent label from 1 to 99, one step every 20 ms.
 */
package com.pelletec.effectscameratakespictures.ui.activity

import kotlinx.coroutines.delay

internal suspend fun ImageMattingLoadingActivity.runProgress() {

    for (i in 1 until 100) {

        delay(20)
        binding.pbProgress.progress = i
        binding.tvProgress.text = "${i}%"

        // Once loading is finished, the bar jumps to 100%. Otherwise the loop ends at 99.
        if (viewModel.loadingState.value == true) {
            binding.pbProgress.progress = 100
            binding.tvProgress.text = "100%"
            return
        }
    }
}
