/*
 * Handles a list item tap in ImageNewActivity by casting the item to RyLjTitleDTO and passing its
 * title, with the activity, to TitleNavigator.
 */
package com.pelletec.effectscameratakespictures.ui.activity

import adapter.OnItemClickListener
import android.view.View
import com.pelletec.effectscameratakespictures.entity.RyLjTitleDTO
import com.pelletec.effectscameratakespictures.util.TitleNavigator

class ImageNewItemClickListener(val activity: ImageNewActivity) : OnItemClickListener {
    override fun onItemClick(itemView: View, view: View, item: Any, position: Int) {
        val bean = item as RyLjTitleDTO
        TitleNavigator.navigate(bean.title, activity)
    }
}
