/*
 * Supplies the guide pages as a lazily built list of three drawable ids in page order, created on
 * the first read of iconList.value.
 */
package com.pelletec.effectscameratakespictures.viewmodel

import android.app.Application
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.util.ConfigUtil

import com.pelletec.effectscameratakespictures.R
/**
 * 引导页
 *
 */
class LeadViewModel(app: Application) : BaseViewModel(app) {

    val iconList = lazy {
        mutableListOf<Int>().apply {
            add(R.drawable.lead_page_1)
            add(R.drawable.lead_page_2)
            add(R.drawable.lead_page_3)
        }
    }

    init {
        ConfigUtil.getIntConfig("leadToVip")?.toInt()
    }

}
