package com.welsalia.base.arch.list

import androidx.recyclerview.widget.DiffUtil

/** The item comparison of a list adapter, written by each list for its own items. */
abstract class ItemCallbackWithData<T> : DiffUtil.ItemCallback<T>()
