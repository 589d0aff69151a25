/*
 * Runs an endless countdown on the VIP view model, with random ticks of 10 to 49 ms, until the
 * coroutine is cancelled.
 */
package com.pelletec.effectscameratakespictures.viewmodel

import kotlin.random.Random
import kotlinx.coroutines.delay

class VipCountdownUpdater(private val viewModel: VipViewModel) {

    suspend fun start() {
        var delayTime = Random.nextLong(10, 50)
        delay(delayTime)
        while (true) {
            // countDownMillis must hold a value before start is called, or the !! throws.
            val currentCount = viewModel.countDownMillis.value!!
            // The time just waited is subtracted, so after a 30 ms wait a count of 1000 becomes
            // 970.
            val newCount = currentCount - delayTime
            if (newCount <= 0) {
                // Restart the countdown just below one hour once it runs out
                viewModel.countDownMillis.value = 1000L * 60 * 60 - 1
            } else {
                viewModel.countDownMillis.value = newCount
            }
            delayTime = Random.nextLong(10, 50)
            delay(delayTime)
        }
    }

}
