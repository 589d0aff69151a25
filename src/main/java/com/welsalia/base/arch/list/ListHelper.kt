package com.welsalia.base.arch.list

import androidx.recyclerview.widget.DiffUtil

object ListHelper {

    /** Compares items by equality, for both their identity and their contents. */
    fun <T> getSimpleItemCallback(): DiffUtil.ItemCallback<T> = object : ItemCallbackWithData<T>() {
        override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean = oldItem == newItem
    }
}
