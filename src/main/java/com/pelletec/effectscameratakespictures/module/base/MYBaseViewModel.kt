package com.pelletec.effectscameratakespictures.module.base

import android.app.Application
import android.os.Bundle
import com.welsalia.base.arch.BaseViewModel

/**
 * The app's view model: its screen hands it the screen's arguments ([readArguments]) and makes its
 * status bar transparent when it [isImmersive].
 */
open class MYBaseViewModel(val app: Application) : BaseViewModel(app) {

    /** Whether the screen draws under a transparent status bar. */
    open fun isImmersive(): Boolean = false

    /** Reads the screen's arguments (an activity's extras, a fragment's arguments). */
    open fun readArguments(data: Bundle?) {
    }
}
