/*
 * Passes a tapped title entry's title text, together with the main activity, to
 * TitleNavigator.navigate.
 */
package com.pelletec.effectscameratakespictures.ui.activity

import com.pelletec.effectscameratakespictures.entity.RyLjTitleDTO
import com.pelletec.effectscameratakespictures.util.TitleNavigator

class TitleClickHandler(private val activity: MainAct) : (RyLjTitleDTO) -> Unit {
    override fun invoke(it: RyLjTitleDTO) {
        TitleNavigator.navigate(
            it.title,
            activity,
        )
    }

}
