/*
 * Opens StickersListFragment for a tapped collection, passing its id as intent_collection_type_id
 * and intent_from_edit as false through ActivityNavigator extras.
 */
package com.pelletec.effectscameratakespictures.ui.stickers

import adapter.OnItemClickListener
import android.os.Bundle
import android.view.View
import com.pelletec.effectscameratakespictures.entity.StickersTypeBean
import com.welsalia.base.util.ActivityNavigator

class StickersCenterCollectionClickListener(val fragment: StickersCenterFragment) :
    OnItemClickListener {

    override fun onItemClick(itemView: View, view: View, item: Any, position: Int) {
        val bean = item as StickersTypeBean
        val extras = Bundle()
        // A null id makes !! throw NullPointerException before any navigation happens.
        extras.putLong(
            "intent_collection_type_id", bean.id!!.toLong()
        )
        extras.putBoolean(
            "intent_from_edit",
            false
        )
        val navigator = ActivityNavigator(fragment)
        navigator.extras = extras
        ActivityNavigator.startFragment(navigator, StickersListFragment::class.java)
    }
}
