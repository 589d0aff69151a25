/*
 * Holds the state of a photo style picker: a fixed list of five style options, the photo path and
 * style type read from the creation Bundle, a LiveData path for observers and an optional listener
 * for selection or cancel.
 */
package com.pelletec.effectscameratakespictures.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import api.ImageService
import com.pelletec.effectscameratakespictures.entity.ChangePhotoTypeBean
import com.pelletec.effectscameratakespictures.module.base.MYBaseViewModel

import com.pelletec.effectscameratakespictures.R
class ChangePhotoViewModel(
    app: Application, val mainApi: ImageService,
    bundle: Bundle
) : MYBaseViewModel(app) {
    /**
     * Only the first entry has a null key and a true flag; the other four each carry a key string
     * and false.
     */
    val photoTypes: List<ChangePhotoTypeBean> = listOf(
        ChangePhotoTypeBean(R.mipmap.change_photo_type_none, "关闭", null, true),
        ChangePhotoTypeBean(R.mipmap.change_photo_type_jpcartoon, "日漫", "jpcartoon", false),
        ChangePhotoTypeBean(R.mipmap.change_photo_type_hkcartoon, "国朝漫", "hkcartoon", false),
        ChangePhotoTypeBean(R.mipmap.change_photo_type_classic, "复古", "classic_cartoon", false),
        ChangePhotoTypeBean(R.mipmap.change_photo_type_tccartoon, "萌漫", "tccartoon", false)
    )
    val selectedPhotoPath: String? = bundle.getString("extra_select_photo_path")
    /**
     * getInt gives 0 when the key is absent, and getString above gives null.
     */
    val changePhotoType: Int = bundle.getInt("change_photo_type")
    val photoPath: MutableLiveData<String> = MutableLiveData("")
    var listener: PhotoChangeListener? = null

    /**
     * 改变listener
     */
    interface PhotoChangeListener {
        fun onPhotoSelected(path: String)
        fun onCancel()
    }
}
