package com.pelletec.effectscameratakespictures.net

import com.pelletec.effectscameratakespictures.entity.AnalysisDataResult
import com.pelletec.effectscameratakespictures.entity.StickerBean
import com.pelletec.effectscameratakespictures.entity.StickerTemplateBean
import com.pelletec.effectscameratakespictures.entity.StickersTypeBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The app's own backend: sticker camera templates, sticker types and stickers, video link parsing.
 */
interface MainApi {

    @GET("api/sticker/templates")
    suspend fun getStickerCameraTemplateList(): List<StickerTemplateBean>

    @GET("api/sticker/types")
    suspend fun getAllStickerTypes(): List<StickersTypeBean>

    /**
     * The stickers of one type (a [StickersTypeBean.id]).
     */
    @GET("api/sticker/types/{typeId}/stickers")
    suspend fun getStickers(@Path("typeId") typeId: Long): List<StickerBean>

    /**
     * The stickers of every type.
     */
    @GET("api/stickers")
    suspend fun getStickerList(): List<StickerBean>

    /**
     * Parses the share link in [body] (JSON {"url": text}); [sign] is the MD5 hex of url + [timestamp] +
     * the app's salt.
     */
    @POST("api/video/parse")
    suspend fun parseUrl(
        @Body body: RequestBody,
        @Header("sign") sign: String,
        @Header("timestamp") timestamp: String
    ): AnalysisDataResult?
}
