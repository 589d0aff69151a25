package com.welsalia.common.module.base

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

/** The view model of the app's own base screens. */
open class AhzyViewModel(app: Application) : BaseViewModel(app)
