/*
 * Holds the templates of one category. getTemplates asks HVETemplateManager for them, and
 * TemplateInfosCallback stores a successful result in templateInfos and then notifies listener.
 */
package com.pelletec.effectscameratakespictures.ui.mould

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.pelletec.effectscameratakespictures.module.base.MYBaseViewModel
import com.huawei.hms.videoeditor.template.HVETemplateInfo
import com.huawei.hms.videoeditor.template.HVETemplateManager

class MouldListViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {
    interface DataLoadListener {
        fun onDataLoaded()
    }

    /**
     * Internal so that TemplateInfosCallback can reach it; while it is null, results are stored
     * but nobody is notified.
     */
    internal var listener: DataLoadListener? = null
    /**
     * Falls back to an empty category id when the arguments lack the key.
     */
    val categoryId = bundle.getString("extra_select_result", "")
    val templateInfos = MutableLiveData<List<HVETemplateInfo>>()
    fun getTemplates() {
        HVETemplateManager.getInstance()
            .getTemplateInfos(categoryId, 20, 0, false, TemplateInfosCallback(this))
    }

    fun setListener(listener: DataLoadListener) {
        this.listener = listener
    }
}
