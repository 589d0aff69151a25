package com.pelletec.effectscameratakespictures.ui.waterclean.analysisvideo

import android.app.Application
import com.pelletec.effectscameratakespictures.module.base.MYBaseViewModel

/** The parsed video's screen. */
class AnalysisVideoViewModel(app: Application) : MYBaseViewModel(app)
