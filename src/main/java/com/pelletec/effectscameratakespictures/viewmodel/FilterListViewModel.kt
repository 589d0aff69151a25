/*
 * Keeps a width setting as LiveData and a readiness flag, and offers a static factory for the list
 * of filter title entries. The factory needs no instance, so any caller can build the list.
 */
package com.pelletec.effectscameratakespictures.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelletec.effectscameratakespictures.entity.RyLjTitleDTO
import com.pelletec.effectscameratakespictures.module.base.MYBaseViewModel

import com.pelletec.effectscameratakespictures.R
class FilterListViewModel(app: Application) : MYBaseViewModel(app) {
    /**
     * Starts at 3 until an observer or caller sets another value.
     */
    val showWidth: MutableLiveData<Int> = MutableLiveData(3)
    /**
     * Starts false.
     */
    var isReady = false
    companion object {
        @JvmStatic
        fun createFilterTitles(): ArrayList<RyLjTitleDTO> {
            return arrayListOf(
                RyLjTitleDTO("A1", R.drawable.bg_ry_entity_1, 2131689474, false),
                RyLjTitleDTO("A2", R.drawable.bg_ry_entity_2, 2131689484, false),
                RyLjTitleDTO("A3", R.drawable.bg_ry_entity_3, 2131689485, false),
                RyLjTitleDTO("B1", R.drawable.bg_ry_entity_4, 2131689486, true),
                RyLjTitleDTO("B2", R.drawable.bg_ry_entity_5, 2131689487, true),
                RyLjTitleDTO("B3", R.drawable.bg_ry_entity_6, 2131689488, true),
                RyLjTitleDTO("C1", R.drawable.bg_ry_entity_7, 2131689489, true),
                RyLjTitleDTO("C2", R.drawable.bg_ry_entity_8, 2131689490, true),
                RyLjTitleDTO("C3", R.drawable.bg_ry_entity_9, 2131689491, true),
                RyLjTitleDTO("D1", R.drawable.bg_ry_entity_10, 2131689475, true),
                RyLjTitleDTO("D2", R.drawable.bg_ry_entity_11, 2131689476, true),
                RyLjTitleDTO("D3", R.drawable.bg_ry_entity_12, 2131689477, true),
                RyLjTitleDTO("E1", R.drawable.bg_ry_entity_13, 2131689478, true),
                RyLjTitleDTO("E2", R.drawable.bg_ry_entity_14, 2131689479, true),
                RyLjTitleDTO("E3", R.drawable.bg_ry_entity_15, 2131689480, true),
                RyLjTitleDTO("F1", R.drawable.bg_ry_entity_16, 2131689481, true),
                RyLjTitleDTO("F2", R.drawable.bg_ry_entity_17, 2131689482, true),
                RyLjTitleDTO("F3", R.drawable.bg_ry_entity_18, 2131689483, true)
            )
        }


    }


}
