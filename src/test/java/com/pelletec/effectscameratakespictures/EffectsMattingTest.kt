package com.pelletec.effectscameratakespictures

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import api.HttpConfig
import com.pelletec.effectscameratakespictures.viewmodel.ImageMattingLoadingViewModel
import com.pelletec.effectscameratakespictures.viewmodel.MattingRequestLambda
import com.pelletec.effectscameratakespictures.viewmodel.MattingResultLambda
import java.io.File
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The cut-out's request and answer, as the loading screen runs them: the photo goes to the body-segmentation
 * POST on the local server (its URL from the setting) and the foreground comes back as a PNG file whose ground
 * is transparent; a server that does not answer ends in the empty path (the "no person found" branch).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EffectsMattingTest {

    private lateinit var server: LocalServer
    private lateinit var model: ImageMattingLoadingViewModel
    private lateinit var photo: File

    @Before
    fun setUp() {
        server = LocalServer.start(0)
        System.setProperty(HttpConfig.SERVER_URL_PROPERTY, "http://127.0.0.1:${server.port}/")
        val app = RuntimeEnvironment.getApplication()
        model = ImageMattingLoadingViewModel(app)
        // A dark figure (a filled rectangle) on a plain light ground.
        val bitmap = Bitmap.createBitmap(80, 100, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.rgb(235, 235, 225))
        for (y in 20 until 90) for (x in 30 until 50) bitmap.setPixel(x, y, Color.rgb(40, 30, 60))
        photo = File(app.cacheDir, "figure.jpg")
        photo.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(HttpConfig.SERVER_URL_PROPERTY)
    }

    @Test
    fun theFigureComesBackWithTheGroundTransparent() = runBlocking {
        var path: String? = null
        MattingResultLambda({ path = it }, model)(MattingRequestLambda(model, photo.absolutePath)())

        assertTrue(path!!.endsWith(".png"))
        val cutOut = BitmapFactory.decodeFile(path)
        assertEquals(80, cutOut.width)
        assertEquals(0, Color.alpha(cutOut.getPixel(5, 5)))
        assertEquals(0, Color.alpha(cutOut.getPixel(70, 95)))
        val figure = cutOut.getPixel(40, 55)
        assertEquals(255, Color.alpha(figure))
        assertTrue(Color.red(figure) < 90 && Color.blue(figure) < 110)
    }

    @Test
    fun noServerEndsInTheEmptyPath() = runBlocking {
        server.stop()
        var path: String? = null
        MattingResultLambda({ path = it }, model)(MattingRequestLambda(model, photo.absolutePath)())
        assertEquals("", path)
    }
}
