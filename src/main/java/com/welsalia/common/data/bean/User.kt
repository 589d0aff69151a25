package com.welsalia.common.data.bean

/**
 * The signed-in user's record, as the backend keeps it. [vip] is the backend's word on the user's VIP
 * membership, [vipExpireTime] when it ends (ms), if the user has one.
 */
data class User(
    val id: Long,
    val nickname: String?,
    val avatar: String?,
    val vip: Boolean,
    val vipExpireTime: Long?,
)
