/*
 * Adds a VIP flag and the app's own version name to the shared mine-tab model, both read once at
 * construction.
 */
package com.pelletec.effectscameratakespictures.viewmodel

import android.app.Application
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.welsalia.common.util.ConfigUtil

/**
 * “我的”tab
 *
 */
class MineViewModel(app: Application) : AhzyMineViewModel(app) {

    val vip = ConfigUtil.isEnabled()

    val versionName = app.packageManager.getPackageInfo(app.packageName, 0).versionName

}
