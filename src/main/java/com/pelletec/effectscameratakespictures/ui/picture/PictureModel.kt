package com.pelletec.effectscameratakespictures.ui.picture

import android.app.Application
import com.pelletec.effectscameratakespictures.module.base.MYBaseViewModel

/** The collage screen. */
class PictureModel(app: Application) : MYBaseViewModel(app)
