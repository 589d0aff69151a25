/*
 * Holds the sticker centre's state as LiveData: the types, the stickers, a type id and the type of
 * the last tapped sticker. The loadStickerTypes extension fetches the types. The applyStickerTypes
 * extension then writes them into stickerTypes and calls the listener, in that order.
 */
package com.pelletec.effectscameratakespictures.ui.stickers

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelletec.effectscameratakespictures.entity.StickerBean
import com.pelletec.effectscameratakespictures.entity.StickersTypeBean
import com.pelletec.effectscameratakespictures.module.base.MYBaseViewModel
import com.pelletec.effectscameratakespictures.net.MainApi

class StickersCenterViewModel(app: Application, val mainApi: MainApi) : MYBaseViewModel(app) {
    val typeId = MutableLiveData<Long>()
    val stickers = MutableLiveData<List<StickerBean>>()
    val stickerTypes = MutableLiveData<List<StickersTypeBean>>()

    /** The sticker type (collection) of the last tapped sticker; the editor opens with it chosen. */
    val selectedResourceTypeId = MutableLiveData<Long?>()

    /**
     * Nullable, so the load callbacks are skipped while no listener is set.
     */
    var listener: StickersCenterListener? = null


    interface StickersCenterListener {
        /**
         * 加载贴纸的类型回调
         */
        fun onStickerTypesLoaded()

        fun onStickerTypesLoadFailed()

        fun onStickersLoaded()

        fun onStickersLoadFailed()
    }

}
