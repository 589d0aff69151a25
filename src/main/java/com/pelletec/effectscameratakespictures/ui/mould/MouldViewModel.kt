/*
 * Holds the mould page's column list, which CategoryListLambda fills, and the selected tab index,
 * which starts at 0.
 */
package com.pelletec.effectscameratakespictures.ui.mould

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelletec.effectscameratakespictures.module.base.MYBaseViewModel
import com.huawei.hms.videoeditor.materials.HVEColumnInfo

class MouldViewModel(app: Application) : MYBaseViewModel(app) {
    val selectedIndex: MutableLiveData<Int> = MutableLiveData(0)
    val columnList = arrayListOf<HVEColumnInfo>()
}
