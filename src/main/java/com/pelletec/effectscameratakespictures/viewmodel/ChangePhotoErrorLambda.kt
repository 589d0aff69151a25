/*
 * Handles a failed photo change by logging the error's message, then calling onCancel on the view
 * model's listener if one is set.
 */
package com.pelletec.effectscameratakespictures.viewmodel

import logging.DebugLogger

class ChangePhotoErrorLambda(private val viewModel: ChangePhotoViewModel) {
    suspend operator fun invoke(error: Throwable) {
        DebugLogger.log(error.message)
        viewModel.listener?.onCancel()
    }
}
