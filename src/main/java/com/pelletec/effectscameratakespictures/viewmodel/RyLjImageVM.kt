/*
 * Supplies a fixed list of seventeen selectable image entries for a recycler view and tracks which
 * one the user picked. The list is built once in init and placed in listData. Each click stores
 * the item in type and posts an ImageSelectEvent. For non-VIP items it also calls actionClick and
 * replaces the list with copies in which only the clicked index is selected. The diff callbacks
 * treat img as identity and compare img, isSelect and isVip as content.
 */
package com.pelletec.effectscameratakespictures.viewmodel

import com.pelletec.effectscameratakespictures.R
import com.pelletec.effectscameratakespictures.entity.RyLjTitleDTO
import com.rainy.viewmodel.SingleRecyclerViewModel
import event.ImageSelectEvent
import org.greenrobot.eventbus.EventBus

class RyLjImageVM : SingleRecyclerViewModel<RyLjTitleDTO>() {

    var type:RyLjTitleDTO?=null
    /**
     * Must be assigned before the first click on a non-VIP item, since reading an unset lateinit
     * property throws.
     */
    lateinit var actionClick: (RyLjTitleDTO) -> Unit

    override fun areContentsTheSame(oldItem: RyLjTitleDTO, newItem: RyLjTitleDTO): Boolean {
        val old = oldItem
        val new = newItem
        return old.img == new.img && old.isSelect == new.isSelect && old.isVip == new.isVip
    }

    override fun areItemsTheSame(oldItem: RyLjTitleDTO, newItem: RyLjTitleDTO): Boolean {
        val old = oldItem
        val new = newItem
        // Two entries sharing an img would be taken as the same item.
        return old.img == new.img
    }

    override fun onItemClick(position: Int, model: RyLjTitleDTO) {
        val selectBean = model
        type = selectBean
        EventBus.getDefault().post(ImageSelectEvent(position))
        // VIP items still update type and post the event, but they leave actionClick uncalled and
        // the selection unchanged.
        if (!selectBean.isVip) {
            actionClick?.invoke(selectBean)
            listData.value?.let {
                val newList = arrayListOf<RyLjTitleDTO>()
                it.forEachIndexed { index, bean ->
                    newList.add(bean.copy().apply {
                        isSelect = position == index
                    })
                }
                listData.value = newList
            }
        }
    }
    init {
        val list = arrayListOf(
            RyLjTitleDTO("A1", R.drawable.bg_ry_entity_1, isSelect = false),
            RyLjTitleDTO("A2", R.drawable.bg_ry_entity_2, isSelect = false),
            RyLjTitleDTO("A3", R.drawable.bg_ry_entity_3, isSelect = false),
            RyLjTitleDTO("B1", R.drawable.bg_ry_entity_4, isSelect = false),
            RyLjTitleDTO("B2", R.drawable.bg_ry_entity_5, isSelect = false),
            RyLjTitleDTO("B3", R.drawable.bg_ry_entity_6, isSelect = false),
            RyLjTitleDTO("C1", R.drawable.bg_ry_entity_7, isSelect = false),
            RyLjTitleDTO("C2", R.drawable.bg_ry_entity_8, isSelect = false),
            RyLjTitleDTO("C3", R.drawable.bg_ry_entity_9, isSelect = false),

            RyLjTitleDTO("D1", R.drawable.bg_ry_entity_10, isSelect = false),
            RyLjTitleDTO("D3", R.drawable.bg_ry_entity_12, isSelect = false),
            RyLjTitleDTO("E1", R.drawable.bg_ry_entity_13, isSelect = false),
            RyLjTitleDTO("E2", R.drawable.bg_ry_entity_14, isSelect = false),
            RyLjTitleDTO("E3", R.drawable.bg_ry_entity_15, isSelect = false),
            RyLjTitleDTO("F1", R.drawable.bg_ry_entity_16, isSelect = false),
            RyLjTitleDTO("F2", R.drawable.bg_ry_entity_17, isSelect = false),
            RyLjTitleDTO("F3", R.drawable.bg_ry_entity_18, isSelect = false)


        )
        // Setting value directly means this model must be created on the main thread.
        listData.value = list
    }

    /**
     * No reload or paging: the list is fixed in init.
     */
    override fun onRefresh() {
    }

    override fun onLoadMore() {
    }
}
