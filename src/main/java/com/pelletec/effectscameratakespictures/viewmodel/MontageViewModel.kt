/*
 * Holds the montage state restored from SavedStateHandle: the layout list, the selected layout and
 * the media list, each with a fallback. The adapter is built on the same media LiveData.
 */
package com.pelletec.effectscameratakespictures.viewmodel

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import helper.SpHelper
import com.pelletec.effectscameratakespictures.entity.LayoutConfig
import com.pelletec.effectscameratakespictures.module.base.MYBaseViewModel
import com.pelletec.effectscameratakespictures.ui.adapter.MontageAdapter
import com.luck.picture.lib.entity.LocalMedia

class MontageViewModel(app: Application, savedStateHandle: SavedStateHandle) :
    MYBaseViewModel(app) {

    val layoutConfigs = savedStateHandle.get<ArrayList<LayoutConfig>>("layoutConfigs")
        ?: LayoutConfig.defaultList()

    /**
     * When nothing is saved, the selection is the layout at the position stored under
     * layout_config_position, or 0 when that key is absent.
     */
    val selectedType =
        savedStateHandle.getLiveData("selectedType", layoutConfigs[SpHelper.getInt(app, "layout_config_position", 0)])

    init {
        ObservableArrayList<Any>()
        MutableLiveData(0)
    }

    /**
     * A saved list wins. Otherwise the list starts with one LocalMedia built from
     * selectedImagePath, or empty when no path was passed.
     */
    val mediaList = savedStateHandle.getLiveData<MutableList<LocalMedia>>(
        "list",
        savedStateHandle.get<String>("selectedImagePath")?.let { arrayListOf(LocalMedia.generateLocalMedia(app, it))}
                ?: arrayListOf<LocalMedia>(),
    )

    val adapter = MontageAdapter(mediaList)

}
