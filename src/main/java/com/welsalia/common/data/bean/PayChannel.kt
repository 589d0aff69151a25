package com.welsalia.common.data.bean

/** How a VIP order is paid: WeChat pay or Alipay. The name is what the backend's order takes. */
enum class PayChannel {
    WEPAY,
    ALIPAY,
}
