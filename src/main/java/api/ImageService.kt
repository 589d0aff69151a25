package api

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The AI photo calls. Each image goes as Base64 JPEG text and comes back the same way.
 */
interface ImageService {

    /**
     * The face in each image made to look [age] years old ("5": childhood, "70": the future self).
     */
    @POST("api/image/age")
    suspend fun process(@Query("age") age: String, @Body images: List<String>): List<String>

    /**
     * Each old photo restored.
     */
    @POST("api/image/restore")
    suspend fun uploadResult(@Body images: List<String>): List<String>?

    /**
     * The first image drawn in the cartoon style [type] (jpcartoon, hkcartoon, classic_cartoon, tccartoon).
     */
    @POST("api/image/cartoon")
    suspend fun changePhoto(@Query("type") type: String, @Body images: List<String>): String?
}
