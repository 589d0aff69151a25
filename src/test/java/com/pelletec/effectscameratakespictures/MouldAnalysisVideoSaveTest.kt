package com.pelletec.effectscameratakespictures

import android.provider.MediaStore
import api.HttpConfig
import app.di2.MainApiDef
import com.pelletec.effectscameratakespictures.ui.waterclean.analysisvideo.AnalysisVideoViewModel
import java.io.ByteArrayOutputStream
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.ScopeDefinition
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The parsed video's page saves the video the local server parsed the link to into the gallery. */
@RunWith(RobolectricTestRunner::class)
class MouldAnalysisVideoSaveTest {

    private lateinit var server: LocalServer

    @Before
    fun setUp() {
        server = LocalServer.start(0)
        System.setProperty(HttpConfig.SERVER_URL_PROPERTY, "http://127.0.0.1:${server.port}/")
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(HttpConfig.SERVER_URL_PROPERTY)
    }

    @Test
    fun aParsedLinksVideoIsSavedIntoTheGallery() = runBlocking {
        val api = MainApiDef(koinApplication().koin.createScope("test", ScopeDefinition.ROOT_SCOPE_QUALIFIER), parametersOf())
        val link = "看看这个 https://v.example.com/share/tc2s7Kq 复制打开"
        val timestamp = "1700000000000"
        val sign = MessageDigest.getInstance("MD5").digest((link + timestamp + "YOUR_SIGN_SALT").toByteArray())
            .joinToString("") { "%02x".format(it) }
        val video = api.parseUrl("{\"url\":\"$link\"}".toRequestBody("application/json".toMediaTypeOrNull()), sign, timestamp)!!

        val app = RuntimeEnvironment.getApplication()
        val resolver = shadowOf(app.contentResolver)
        // The gallery's first row of this test's fresh resolver.
        val gallery = ByteArrayOutputStream()
        resolver.registerOutputStream(MediaStore.Video.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath("1").build(), gallery)

        val uri = AnalysisVideoViewModel(app).saveVideo(video.url!!)!!

        assertEquals("1", uri.lastPathSegment)
        val values = resolver.insertStatements.single().contentValues
        assertEquals("video/mp4", values.getAsString(MediaStore.Video.Media.MIME_TYPE))
        assertEquals("Movies", values.getAsString(MediaStore.Video.Media.RELATIVE_PATH))
        assertArrayEquals(File("stubs/server-data/media/testcard.mp4").readBytes(), gallery.toByteArray())
    }

    @Test
    fun aVideoTheServerDoesNotHaveIsNotSaved() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        assertNull(AnalysisVideoViewModel(app).saveVideo("http://127.0.0.1:${server.port}/media/none.mp4"))
        assertEquals(0, shadowOf(app.contentResolver).insertStatements.size)
    }
}
