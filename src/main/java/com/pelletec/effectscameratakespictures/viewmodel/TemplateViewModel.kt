/*
 * Holds the template list and the currently selected template as LiveData, and the selection may
 * be null. Two repositories sit alongside them; each is created lazily on first access and then
 * reused for the model's lifetime.
 */
package com.pelletec.effectscameratakespictures.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.base.AhzyViewModel
import com.pelletec.effectscameratakespictures.entity.TemplateData
import com.pelletec.effectscameratakespictures.repository.TemplateRepository
import com.pelletec.effectscameratakespictures.repository.TemplateRepositoryAlt

class TemplateViewModel(app: Application) : AhzyViewModel(app) {
    val templates = MutableLiveData<List<TemplateData>>()
    val selectedTemplate = MutableLiveData<TemplateData?>()
    val repository by lazy { TemplateRepository() }
    private val otherRepo by lazy { TemplateRepositoryAlt() }


}
