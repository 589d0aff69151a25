package com.welsalia.common.data.bean

import androidx.databinding.ObservableBoolean

/** A goods of the VIP page's list, with whether it is the one selected. */
class GoodInfoWrap(val goodInfo: GoodInfo) {
    val select = ObservableBoolean(false)
}
