package com.welsalia.common.common

import android.content.Context
import android.content.SharedPreferences
import com.welsalia.common.data.bean.AuthTokenInfo
import com.welsalia.common.data.bean.User
import network.RetrofitClients

/**
 * The signed-in user on this device: the backend's token (as JSON under "sp_auth_token_info", where the WeChat
 * pay helper reads it) and the user's record as the backend last sent it, in the app's own preferences.
 */
object UserStore {

    private const val KEY_TOKEN = "sp_auth_token_info"
    private const val KEY_USER = "sp_user_info"

    private fun sp(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    /** The signed-in user's record, or null when nobody is signed in. */
    fun getUser(context: Context): User? = sp(context).getString(KEY_USER, null)?.let {
        RetrofitClients.moshiClient.adapter(User::class.java).fromJson(it)
    }

    /** The signed-in user's token, or null when nobody is signed in. */
    fun getToken(context: Context): String? = sp(context).getString(KEY_TOKEN, null)?.let {
        RetrofitClients.moshiClient.adapter(AuthTokenInfo::class.java).fromJson(it)?.access_token
    }

    /** Keeps a new sign-in: its token and the user's record. */
    fun save(context: Context, token: AuthTokenInfo, user: User) {
        sp(context).edit()
            .putString(KEY_TOKEN, RetrofitClients.moshiClient.adapter(AuthTokenInfo::class.java).toJson(token))
            .putString(KEY_USER, RetrofitClients.moshiClient.adapter(User::class.java).toJson(user))
            .apply()
    }

    /** Keeps the user's record as the backend sent it again. */
    fun saveUser(context: Context, user: User) {
        sp(context).edit().putString(KEY_USER, RetrofitClients.moshiClient.adapter(User::class.java).toJson(user)).apply()
    }

    /** Forgets the sign-in. */
    fun clear(context: Context) {
        sp(context).edit().remove(KEY_TOKEN).remove(KEY_USER).apply()
    }
}
