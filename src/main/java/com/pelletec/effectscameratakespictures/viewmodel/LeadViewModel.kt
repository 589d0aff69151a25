package com.pelletec.effectscameratakespictures.viewmodel

import android.app.Application
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.util.ConfigUtil

/**
 * 引导页
 *
 */
class LeadViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Built on first access; the three IDs keep their insertion order.
     */
    val iconList = lazy {
        mutableListOf<Int>().apply {
            add(2131232012)
            add(2131232013)
            add(2131232014)
        }
    }

    init {
        ConfigUtil.getIntConfig("leadToVip")?.toInt()
    }

}
