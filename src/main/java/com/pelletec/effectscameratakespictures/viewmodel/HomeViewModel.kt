/*
 * Backs the home list: its loadList override returns whatever the API's sticker camera template
 * list call yields, typed as Any.
 */
package com.pelletec.effectscameratakespictures.viewmodel

import android.app.Application
import com.welsalia.common.util.ConfigUtil
import com.pelletec.effectscameratakespictures.module.base.MYBaseListViewModel
import com.pelletec.effectscameratakespictures.net.MainApi

/**
 * 主页的列表
 */
class HomeViewModel(app: Application, val mainApi: MainApi) : MYBaseListViewModel(app) {

    override suspend fun loadList(): Any {
        return mainApi.getStickerCameraTemplateList()
    }

    override fun isImmersive(): Boolean = true


    /**
     * Holds a Lazy, not a Boolean: ConfigUtil.isEnabled() runs on the first read of lazyFlag.value
     * and that result is then cached.
     */
    val lazyFlag = lazy { ConfigUtil.isEnabled() }

}
