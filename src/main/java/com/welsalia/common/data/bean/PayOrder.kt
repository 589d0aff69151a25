package com.welsalia.common.data.bean

/**
 * A pay order the backend made for one goods: its number, goods name, amount (yuan), channel and status
 * ("NOTPAY" until the channel reports it paid). A WeChat order carries the mini-program cashier's original id,
 * page and business; an Alipay order the order string for the Alipay cashier.
 */
data class PayOrder(
    val outTradeNo: String,
    val goodName: String,
    val amount: Double,
    val channel: String,
    val payStatus: String,
    val miniAppOriginId: String?,
    val miniAppPath: String?,
    val business: String?,
    val orderInfo: String?,
)
