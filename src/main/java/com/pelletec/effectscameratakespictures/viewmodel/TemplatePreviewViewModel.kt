/*
 * Holds the template shown on a preview screen as LiveData. It stays empty until a caller sets it,
 * and the model keeps no other state.
 */
package com.pelletec.effectscameratakespictures.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.base.AhzyViewModel
import com.pelletec.effectscameratakespictures.entity.TemplateData

class TemplatePreviewViewModel(app: Application) : AhzyViewModel(app) {
    val template: MutableLiveData<TemplateData> = MutableLiveData<TemplateData>()
}
