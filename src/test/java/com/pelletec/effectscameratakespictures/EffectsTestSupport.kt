package com.pelletec.effectscameratakespictures

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import com.pelletec.effectscameratakespictures.ui.activity.MainActivity
import com.pelletec.effectscameratakespictures.ui.fragment.HomeFragment
import org.robolectric.Robolectric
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

/** What the effects tests share: a photo on disk, waiting on the main looper, and the binding registry check. */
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
            .onResult(arrayListOf(LocalMedia().apply { path = photo.absolutePath }))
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
