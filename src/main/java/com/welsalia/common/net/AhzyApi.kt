package com.welsalia.common.net

import com.welsalia.common.data.bean.AuthTokenInfo
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.PayOrder
import com.welsalia.common.data.bean.User
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The app's account backend: its switches, sign-in, the user record, the VIP goods, pay orders and feedback.
 * Calls made for the signed-in user send its token (AuthTokenInfo.access_token) in the `token` header.
 */
interface AhzyApi {

    /** The app's switches and settings by name (numbers, texts). */
    @GET("api/app/config")
    suspend fun getAppConfig(): Map<String, Any?>

    /** Signs in with the code the [channel]'s app gave (a LoginChannel name). */
    @FormUrlEncoded
    @POST("api/user/login")
    suspend fun login(@Field("channel") channel: String, @Field("code") code: String): AuthTokenInfo

    /** The signed-in user's record. */
    @GET("api/user/info")
    suspend fun getUserInfo(@Header("token") token: String): User

    @GET("api/vip/goods")
    suspend fun getGoodsList(): List<GoodInfo>

    /**
     * An unpaid order for the goods [goodId], paid through [channel] (a PayChannel name); [reduced] asks for
     * the goods' reduction.
     */
    @FormUrlEncoded
    @POST("api/pay/order")
    suspend fun createPayOrder(
        @Header("token") token: String,
        @Field("goodId") goodId: Long,
        @Field("channel") channel: String,
        @Field("reduced") reduced: Boolean
    ): PayOrder

    /** Sends a feedback text, with the sender's token when signed in. */
    @FormUrlEncoded
    @POST("api/feedback")
    suspend fun feedback(
        @Header("token") token: String?,
        @Field("content") content: String,
        @Field("contact") contact: String?
    )
}
