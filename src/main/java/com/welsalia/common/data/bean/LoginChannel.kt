package com.welsalia.common.data.bean

/** The accounts a user can sign in with. The name is what the backend's sign-in takes. */
enum class LoginChannel {
    WECHAT,
    QQ,
}
