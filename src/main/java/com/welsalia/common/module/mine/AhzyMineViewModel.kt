package com.welsalia.common.module.mine

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

/** The "mine" page's model: the app's version. */
open class AhzyMineViewModel(app: Application) : AhzyViewModel(app) {

    /** The app's version name ("" when the package has none). */
    val version: String = app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
}
