package com.welsalia.common.data.bean

/**
 * One VIP goods of the backend's goods list. [realPrice] is what is paid; [reducedPrice] is taken off it when
 * [reducedSwitch] offers the reduction (the retention offer); [originalPrice] is the struck-through price;
 * [angleCopy] the corner badge text, [bottomCopy] the line under the name; [limitTime] the seconds a limited
 * offer lasts, if any.
 */
data class GoodInfo(
    val id: Long,
    val name: String?,
    val realPrice: Double,
    val originalPrice: Double?,
    val reducedPrice: Double?,
    val reducedSwitch: Boolean?,
    val angleCopy: String?,
    val bottomCopy: String?,
    val limitTime: Long?,
)
