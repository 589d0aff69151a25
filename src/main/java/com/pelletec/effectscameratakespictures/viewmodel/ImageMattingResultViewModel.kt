/*
 * Holds the chosen template and a template list that is filled by category id from a lazily
 * created TemplateRepository, with a few configuration flags alongside.
 */
package com.pelletec.effectscameratakespictures.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.util.ConfigUtil
import com.pelletec.effectscameratakespictures.entity.TemplateData
import com.pelletec.effectscameratakespictures.repository.TemplateRepository

/**
 * 扣除背景后的结果
 *
 */
class ImageMattingResultViewModel(app: Application) : BaseViewModel(app) {

    val templateData = MutableLiveData<TemplateData>()
    val templates = MutableLiveData<List<TemplateData>>()
    val repository by lazy { TemplateRepository() }

    /**
     * Assigns with setValue, so it must run on the main thread. The repository is built on the
     * first call.
     */
    fun loadTemplates(categoryId: String) {
        templates.value = repository.getTemplates(categoryId)
    }

    val vipFlag = lazy { ConfigUtil.getConfig("imageMattingVip") }
    val isVip = ConfigUtil.isEnabled()
    var isVipChecked = false
    var isLoaded = false

}
