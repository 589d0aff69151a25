package com.pelletec.effectscameratakespictures

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import api.HttpConfig
import com.welsalia.common.common.UserStore
import com.welsalia.common.net.AhzyApi
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import com.pelletec.effectscameratakespictures.ui.activity.FragmentAttachActivity
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import com.pelletec.effectscameratakespictures.ui.activity.MainActivity
import com.pelletec.effectscameratakespictures.ui.fragment.HomeFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf

/** What the job tests share: a photo on disk, waiting on the main looper, the gallery, hosted pages, a one-answer backend. */
object EffectsTestSupport {

    /**
     * A dull 64 x 64 photo written as a JPEG: a warm left half and a cool right half, every channel within 60..190.
     */
    fun dullPhoto(dir: File): File {
        val bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)
        for (y in 0 until 64) for (x in 0 until 64) {
            bitmap.setPixel(x, y, if (x < 32) Color.rgb(190, 120 + y, 80) else Color.rgb(60, 100 + y, 170))
        }
        dir.mkdirs()
        val file = File(dir, "photo.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        return file
    }

    /**
     * Signs a user in at the local backend with the sign-in [code] WeChat would give, as the sign-in page does;
     * [vip] makes the kept record a VIP's (paid state, set by tests alone: the backend's users are no VIPs).
     */
    fun signIn(code: String, vip: Boolean = false) = runBlocking {
        val api = GlobalContext.get().get<AhzyApi>()
        val token = api.login("WECHAT", code)
        val user = api.getUserInfo(token.access_token)
        UserStore.save(RuntimeEnvironment.getApplication(), token, if (vip) user.copy(vip = true) else user)
    }

    /** Runs the main looper until [done] holds, for at most ten seconds. */
    fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Runs the main looper in steps of 50 ms of its clock (for screens whose animations never let it go idle) until
     * [done] holds; fails after ten seconds, naming [what] it waited for.
     */
    fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10000
        while (!done()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** Runs the main looper's clock on [rounds] times by half a second, letting background threads hand over between. */
    fun settle(rounds: Int) = repeat(rounds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        Thread.sleep(50)
    }

    /** Taps Main's bottom tab [index] and answers its page once it is there. */
    inline fun <reified F : Fragment> openMainTab(main: MainActivity, index: Int): F {
        (main.mViewBinding.ctlTab.getChildAt(0) as ViewGroup).getChildAt(index).performClick()
        waitFor("Main's tab $index") { main.supportFragmentManager.findFragmentByTag("f$index") != null }
        return main.supportFragmentManager.findFragmentByTag("f$index") as F
    }

    /** Starts [intent], a page hosted in FragmentAttachActivity as the app hosts fragments; answers host and page. */
    inline fun <reified F : Fragment> openHosted(intent: Intent): Pair<FragmentActivity, F> {
        assertEquals(FragmentAttachActivity::class.java.name, intent.component!!.className)
        val host = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
        waitFor("the hosted page") { host.supportFragmentManager.fragments.any { it is F } }
        return host to host.supportFragmentManager.fragments.filterIsInstance<F>().single()
    }

    /** A backend that answers every call with the JSON [body], set as the app's server; stop it after the test. */
    fun serveEveryCall(body: String): HttpServer {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        System.setProperty(HttpConfig.SERVER_URL_PROPERTY, "http://127.0.0.1:${server.address.port}/")
        return server
    }

    /**
     * The gallery as the host supplies it: [open] opens the picture selector from [screen] (its activity starts) and
     * the user picks [photo]. The selector ignores an open within 600 ms of its last one by the clock, which each
     * test starts again near zero: its last-open time is cleared and the clock moves on first.
     */
    fun pickFromGallery(screen: Activity, photo: File, open: () -> Unit) {
        CameraTestSupport.resetPickerClickGuard()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        open()
        idleUntil { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { realPath = photo.absolutePath; path = photo.absolutePath }))
    }

    /** Taps Main's Home entry [index] of the AI effects (0-2 the photo effects, 3 the cartoon page); answers what it starts. */
    fun homeEffectEntry(index: Int): Intent {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A frame lays the tab pages out (the clock moves it on where a test has paused the frames).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val home = main.supportFragmentManager.findFragmentByTag("f0") as HomeFragment
        home.binding.root.findViewById<ViewGroup>(R.id.home_effects).getChildAt(index).performClick()
        return shadowOf(main).nextStartedActivity
    }

    fun lum(c: Int) = 0.299 * Color.red(c) + 0.587 * Color.green(c) + 0.114 * Color.blue(c)

    fun pixels(bitmap: Bitmap): List<Int> =
        (0 until bitmap.height).flatMap { y -> (0 until bitmap.width).map { x -> bitmap.getPixel(x, y) } }
}
