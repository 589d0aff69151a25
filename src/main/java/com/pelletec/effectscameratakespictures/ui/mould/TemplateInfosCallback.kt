/*
 * Receives the template query result for MouldListViewModel. On success it stores the list in
 * templateInfos and calls the listener. On failure it only logs, so templateInfos keeps its
 * earlier value and onDataLoaded is not called.
 */
package com.pelletec.effectscameratakespictures.ui.mould

import com.google.gson.Gson
import com.huawei.hms.videoeditor.template.HVETemplateInfo
import com.huawei.hms.videoeditor.template.HVETemplateManager
import logging.DebugLogger

class TemplateInfosCallback(private val model: MouldListViewModel) : HVETemplateManager.HVETemplateInfosCallback {
    override fun onSuccess(templates: List<HVETemplateInfo>?, flag: Boolean) {
        DebugLogger.e(Gson().toJson(templates))
        // A null list throws NullPointerException here because of !!, before any listener is
        // called.
        model.templateInfos.value = templates!!
        DebugLogger.e(Gson().toJson(model.templateInfos.value))
        model.listener?.onDataLoaded()
    }

    override fun onFail(errorCode: Int) {
        // Error code 1001 is logged as a network error; every other code is logged as no data.
        if (errorCode == 1001) {
            DebugLogger.e("Network error. Please try again.")
        } else {
            DebugLogger.e("No data")
        }
    }
}
