package com.welsalia.common.data.bean

/** The backend's sign-in token, sent with each call made for the signed-in user. */
data class AuthTokenInfo(val access_token: String)
