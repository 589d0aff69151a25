/*
 * Backs the sticker editor. The bundle supplies a preset type id, a photo path and a template.
 * loadStickerTypes fetches the types, puts a blank entry first, selects the preset type or else
 * the first real one, publishes the list and tells the listener. It then calls
 * loadStickersForSelectedType, which fetches that type's stickers, also puts a blank entry first,
 * and discards replies for a type that is no longer selected. The view model registers with
 * EventBus in init and unregisters in onCleared. Its two main-thread subscribers only pass events
 * on to the listener, so set listener before loading starts or the callbacks are lost.
 */
package com.pelletec.effectscameratakespictures.ui.stickers

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.pelletec.effectscameratakespictures.entity.StickerBean
import com.pelletec.effectscameratakespictures.entity.StickerTemplateBean
import com.pelletec.effectscameratakespictures.entity.StickersTypeBean
import com.pelletec.effectscameratakespictures.module.base.MYBaseViewModel
import com.pelletec.effectscameratakespictures.net.MainApi
import com.pelletec.effectscameratakespictures.util.StringUtils
import event.ChangeStickerResourceTypeIdEvent
import event.StickerSelectedEvent
import logging.DebugLogger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StickerEditViewModel(app: Application, val mainApi: MainApi, bundle: Bundle) : MYBaseViewModel(app) {
    /**
     * 预设的TypeId
     */
    var selectedTypeId = bundle.getLong("intent_single_material_type_id", 0L)
    /**
     * Index 0 is always the blank StickersTypeBean added by loadStickerTypes, so the server's
     * types begin at index 1.
     */
    val stickerTypes = MutableLiveData<List<StickersTypeBean?>?>()

    /**
     * 预设选中类型的信息
     */
    val selectedType = MutableLiveData<StickersTypeBean?>()
    /**
     * Index into stickerTypes, counted after the blank entry, where -1 means none is chosen yet.
     * For example, a preset match at server index 2 gives 3.
     */
    var selectedTypeIndex = -1
    var photoPath: String? = bundle.getString("intent_photo_path")

    init {
        // 创建后未被引用的 LiveData
        MutableLiveData("")
    }

    /**
     * Index 0 is a blank StickerBean, and the fetched stickers follow it.
     */
    val stickers = MutableLiveData<List<StickerBean>?>()
    val templateBean = MutableLiveData<StickerTemplateBean>(StickerTemplateBean())
    val loadingStickers = MutableLiveData(true)
    val loadingTypes = MutableLiveData(false)
    val isSaving: MutableLiveData<Boolean> = MutableLiveData(false)
    val isUploading = MutableLiveData(false)
    /** Whether the transparency panel and the layer panel show; the sticker menu toggles them (unset counts as hidden). */
    val showTransparency = MutableLiveData<Boolean>()
    val showLevel = MutableLiveData<Boolean>()
    /** Whether the sticker panel (types and stickers) is open; the blank type entry closes it, a type opens it. */
    val isPanelOpen = MutableLiveData(true)
    /** Whether a sticker on the photo is chosen, and whether its action menu shows (the sticker view's listener clears both). */
    val isStickerActive = MutableLiveData(false)
    val showStickerActions = MutableLiveData(false)
    var listener: StickerEditListener? = null

    init {
        // Receives the sticker picked in the sticker list (StickerSelectedEvent) and type changes.
        EventBus.getDefault().register(this)
        // The bundled template replaces the default StickerTemplateBean. Its template_bg_url
        // becomes photoPath only when the bundled path fails StringUtils.isNotEmpty.
        bundle.getParcelable<StickerTemplateBean>("intent_sticker_template_data")?.let {
            templateBean.value = it
            if (!StringUtils.isNotEmpty(photoPath)) {
                photoPath = templateBean.value!!.template_bg_url
            }
        }
    }

    /**
     * 加载贴纸类型，并选中预设的类型
     */
    fun loadStickerTypes() {

        val coroutine = execute {
            mainApi.getAllStickerTypes()
        }
        coroutine.onSuccess {
            val items = arrayListOf<StickersTypeBean>()
            items.add(StickersTypeBean())
            if (it != null) {
                for (index in it.indices) {
                    val item = it[index]
                    // Types with a null id never match. If several types share the preset id, each
                    // one is flagged as selected, but the last one wins selectedType and
                    // selectedTypeIndex.
                    if (item.id != null && item.id == selectedTypeId) {
                        item.selected.set(true)
                        selectedType.value = item
                        selectedTypeIndex = index + 1
                    }
                    items.add(item)
                }
            }
            DebugLogger.log("默认选择的索引：$selectedTypeIndex")
            DebugLogger.log(Gson().toJson(items))
            // Falls back to the first real type only when the server sent at least one. After a
            // null or empty reply, selectedType stays unchanged and the index stays -1.
            if (selectedTypeIndex == -1) {
                if (items.isNotEmpty() && items.size > 1) {
                    selectedType.value = items[1]
                    items[1].selected.set(true)
                    selectedTypeIndex = 1
                }
            }
            // Published after the selected flags are set, so observers see the selection in the
            // same update.
            stickerTypes.value = items

            listener?.onStickerTypesLoaded()

            // Chained here so the stickers always follow the type that was just selected.
            loadStickersForSelectedType()
        }
        coroutine.onError {
            listener?.onStickerTypesLoadFailed()
        }
    }

    /**
     * 加载贴纸类型的贴纸
     */
    fun loadStickersForSelectedType() {
        DebugLogger.log(Gson().toJson(selectedType.value))
        // Captured before the request so the success check can compare the reply with the type
        // that was current when it was asked for.
        val requestedTypeId = selectedType.value?.id
        val coroutine = execute {
            // A null id makes the block return null without a request, and the list then holds
            // only the blank sticker.
            requestedTypeId?.let {
                mainApi.getStickers(
                    it.toLong()
                )
            }
        }
        coroutine.onSuccess {
            // A response for a type that is no longer selected is dropped.
            if (selectedType.value?.id != requestedTypeId) return@onSuccess
            val items = arrayListOf<StickerBean>()
            items.add(StickerBean())
            if (it != null) {
                for (item in it) {
                    items.add(item)
                }
            }
            stickers.value = items
            listener?.onStickersLoaded()
        }
        coroutine.onError {
            listener?.onStickersLoadFailed()
        }
    }

    /**
     * 更新change分类的回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateChangeIndexEvent(changeStickerResourceTypeIdEvent: ChangeStickerResourceTypeIdEvent) {
        listener?.onStickerTypesLoaded()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selectStickerInfoEvent(selectStickerInfoEvent: StickerSelectedEvent) {
        listener?.onStickerInfoSelected(selectStickerInfoEvent.url)
    }

    override fun onCleared() {
        super.onCleared()
        // Pairs with the register call in init, so the bus stops holding and calling this cleared
        // view model.
        EventBus.getDefault().unregister(this)
    }


    /**
     * onStickerTypesLoaded fires both after a types load and on every
     * ChangeStickerResourceTypeIdEvent.
     */
    interface StickerEditListener {

        /**
         * 加载贴纸的类型回调
         */
        fun onStickerTypesLoaded()

        /**
         * 加载贴纸类型失败回调
         */
        fun onStickerTypesLoadFailed()

        /**
         * 加载贴纸的类型的贴纸图片
         */
        fun onStickersLoaded()

        /**
         * 贴纸的类型的贴纸图片 加载失败回调
         */
        fun onStickersLoadFailed()

        /**
         * 贴纸信息回调
         */
        fun onStickerInfoSelected(path: String)
    }
}
