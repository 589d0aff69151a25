package com.pelletec.effectscameratakespictures.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelletec.effectscameratakespictures.entity.RyLjTitleDTO
import com.pelletec.effectscameratakespictures.module.base.MYBaseViewModel

class FilterListViewModel(app: Application) : MYBaseViewModel(app) {
    /**
     * Observers receive 3 until a new value is set.
     */
    val showWidth: MutableLiveData<Int> = MutableLiveData(3)
    var isReady = false
    companion object {
        @JvmStatic
        fun createFilterTitles(): ArrayList<RyLjTitleDTO> {
            return arrayListOf(
                RyLjTitleDTO("A1", 2131231920, 2131689474, false),
                RyLjTitleDTO("A2", 2131231930, 2131689484, false),
                RyLjTitleDTO("A3", 2131231931, 2131689485, false),
                RyLjTitleDTO("B1", 2131231932, 2131689486, true),
                RyLjTitleDTO("B2", 2131231933, 2131689487, true),
                RyLjTitleDTO("B3", 2131231934, 2131689488, true),
                RyLjTitleDTO("C1", 2131231935, 2131689489, true),
                RyLjTitleDTO("C2", 2131231936, 2131689490, true),
                RyLjTitleDTO("C3", 2131231937, 2131689491, true),
                RyLjTitleDTO("D1", 2131231921, 2131689475, true),
                RyLjTitleDTO("D2", 2131231922, 2131689476, true),
                RyLjTitleDTO("D3", 2131231923, 2131689477, true),
                RyLjTitleDTO("E1", 2131231924, 2131689478, true),
                RyLjTitleDTO("E2", 2131231925, 2131689479, true),
                RyLjTitleDTO("E3", 2131231926, 2131689480, true),
                RyLjTitleDTO("F1", 2131231927, 2131689481, true),
                RyLjTitleDTO("F2", 2131231928, 2131689482, true),
                RyLjTitleDTO("F3", 2131231929, 2131689483, true)
            )
        }


    }


}
