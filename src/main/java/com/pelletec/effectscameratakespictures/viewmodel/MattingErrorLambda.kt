package com.pelletec.effectscameratakespictures.viewmodel

import com.pelletec.effectscameratakespictures.util.DebugLog

class MattingErrorLambda(private val onResult: (String) -> Unit) {
    suspend operator fun invoke(error: Throwable) {
        DebugLog.log("抠图失败 $error")
        onResult("")
    }
}
