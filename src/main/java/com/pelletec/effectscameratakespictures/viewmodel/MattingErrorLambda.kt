/*
 * Handles a failed matting request by logging the error and reporting an empty string through
 * onResult.
 */
package com.pelletec.effectscameratakespictures.viewmodel

import logging.DebugLogger

class MattingErrorLambda(private val onResult: (String) -> Unit) {
    suspend operator fun invoke(error: Throwable) {
        DebugLogger.log("抠图失败 $error")
        onResult("")
    }
}
