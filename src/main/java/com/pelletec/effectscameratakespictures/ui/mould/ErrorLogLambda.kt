/*
 * Logs the given error message, null included, at error level.
 */
package com.pelletec.effectscameratakespictures.ui.mould

import logging.DebugLogger

object ErrorLogLambda : Function1<String?, Unit> {
    override fun invoke(errorMessage: String?) {
        DebugLogger.e("errorString:$errorMessage")
    }
}
