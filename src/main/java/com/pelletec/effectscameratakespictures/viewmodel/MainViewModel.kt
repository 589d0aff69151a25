/*
 * Empty view model that only extends MYBaseViewModel with the application.
 */
package com.pelletec.effectscameratakespictures.viewmodel

import android.app.Application
import com.pelletec.effectscameratakespictures.module.base.MYBaseViewModel

class MainViewModel(app: Application) : MYBaseViewModel(app) {
}
