package com.pelletec.effectscameratakespictures.ui.waterclean

import android.app.Application
import com.pelletec.effectscameratakespictures.module.base.MYBaseViewModel
import com.pelletec.effectscameratakespictures.net.MainApi

/**
 * Video-link parsing: [mainApi] parses the shared link; [isUnlockedResult] turns true once the reward
 * ad has unlocked the parsed result.
 */
class WaterCleanViewModel(app: Application, val mainApi: MainApi) : MYBaseViewModel(app) {
    var isUnlockedResult = false
}
