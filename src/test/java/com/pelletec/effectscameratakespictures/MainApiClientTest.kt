package com.pelletec.effectscameratakespictures

import android.os.Parcel
import app.di2.MainApiDef
import com.google.gson.Gson
import com.pelletec.effectscameratakespictures.entity.StickerTemplateBean
import com.pelletec.effectscameratakespictures.net.MainApi
import java.security.MessageDigest
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.ScopeDefinition
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/** The MainApi client as app.di2.MainApiDef makes it, against the local server on a free port. */
@RunWith(RobolectricTestRunner::class)
class MainApiClientTest {

    @get:Rule
    val server = LocalServerRule()
    private lateinit var api: MainApi

    @Before
    fun setUp() {
        api = MainApiDef(koinApplication().koin.createScope("test", ScopeDefinition.ROOT_SCOPE_QUALIFIER), parametersOf())
    }

    private fun get(url: String): Response = OkHttpClient().newCall(Request.Builder().url(url).build()).execute()

    @Test
    fun homeListsTemplatesWhoseBackgroundsTheServerDraws() = runBlocking {
        val templates = api.getStickerCameraTemplateList()
        assertTrue(templates.isNotEmpty())
        val bg = templates[0].template_bg_url!!
        assertTrue(bg, bg.startsWith("http://127.0.0.1:${server.port}/media/"))
        val image = get(bg).use { ImageIO.read(it.body!!.byteStream()) }
        assertEquals(720, image.width)
        // HomeFragment hands the template to the sticker editor in a Bundle.
        val parcel = Parcel.obtain()
        templates[0].writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(templates[0], StickerTemplateBean.CREATOR.createFromParcel(parcel))
    }

    @Test
    fun stickersOfATypeAreThatTypes() = runBlocking {
        val types = api.getAllStickerTypes()
        assertTrue(types.size > 1)
        val all = api.getStickerList()
        for (type in types) {
            val stickers = api.getStickers(type.id!!)
            assertTrue(stickers.isNotEmpty())
            assertTrue(stickers.all { it.resourceTypeId == type.id && it.url!!.endsWith(".png") })
        }
        assertEquals(all.size, types.sumOf { api.getStickers(it.id!!).size })
    }

    @Test
    fun signedShareLinkParsesToAVideoTheServerServes() = runBlocking {
        val text = "看看这个视频 https://share.example/s/tc2s7Kq 复制链接"
        val timestamp = System.currentTimeMillis().toString()
        // Signed as ui/waterclean/SignedAnalysisRequestLambda.kt signs it.
        val sign = MessageDigest.getInstance("MD5").digest((text + timestamp + "YOUR_SIGN_SALT").toByteArray())
            .joinToString("") { "%02x".format(it) }
        fun body() = Gson().toJson(mapOf("url" to text)).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        val result = api.parseUrl(body(), sign, timestamp)!!
        assertEquals("video", result.type)
        get(result.url!!).use {
            assertEquals("video/mp4", it.header("Content-Type"))
            assertEquals("ftyp", String(it.body!!.bytes().copyOfRange(4, 8)))
        }
        val refused = runCatching { api.parseUrl(body(), sign, timestamp + "1") }.exceptionOrNull()
        assertEquals(403, (refused as HttpException).code())
    }
}
