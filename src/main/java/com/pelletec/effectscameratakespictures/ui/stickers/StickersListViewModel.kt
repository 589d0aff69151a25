/*
 * Supplies the sticker list for one collection, taking the collection type id and the
 * came-from-edit flag from the arguments bundle. The items come from MainApi.
 */
package com.pelletec.effectscameratakespictures.ui.stickers

import android.app.Application
import android.os.Bundle
import com.pelletec.effectscameratakespictures.module.base.MYBaseListViewModel
import com.pelletec.effectscameratakespictures.net.MainApi

class StickersListViewModel(app: Application, val mainApi: MainApi, args: Bundle) :
    MYBaseListViewModel(app) {

    /**
     * 贴纸的collectionTypeId
     */
    val collectionTypeId: Long = args.getLong("intent_collection_type_id", 0L)

    /**
     * 是否从编辑图片页来的
     */
    val fromEdit: Boolean = args.getBoolean("intent_from_edit", false)

    /**
     * A missing id argument defaults to 0, and that 0 is still sent to `getStickersList`.
     */
    override suspend fun loadList() = mainApi.getStickers(collectionTypeId)


}
