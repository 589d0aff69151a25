package com.pelletec.effectscameratakespictures

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream

/**
 * Test plumbing of the sticker tests. While the app's registry (DataBinderMapperImpl) is still outside the
 * build, DataBindingUtil is given a mapper that finds each app binding as the registry does: by the root's
 * "layout/<name>_0" tag, the class <Name>BindingImpl of the app's databinding package.
 */
object StickersTestSupport {

    private val mappers = DataBindingUtil::class.java.getDeclaredField("sMappers").apply { isAccessible = true }

    private class TagMapper : DataBinderMapper() {
        override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? {
            val tag = view.tag as? String ?: return null
            if (!tag.startsWith("layout/") || getLayoutId(tag) != layoutId) return null
            val name = tag.removePrefix("layout/").substringBeforeLast("_")
            val cls = "com.pelletec.effectscameratakespictures.databinding." +
                name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            return try {
                Class.forName(cls).getConstructor(DataBindingComponent::class.java, View::class.java)
                    .newInstance(bindingComponent, view) as ViewDataBinding
            } catch (e: ClassNotFoundException) {
                null
            }
        }

        override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null

        override fun getLayoutId(tag: String): Int {
            val name = tag.removePrefix("layout/").substringBeforeLast("_")
            return R.layout::class.java.fields.firstOrNull { it.name == name }?.getInt(null) ?: 0
        }

        override fun convertBrIdToString(id: Int): String? = null
    }

    /** Uses the app's registry when it is in the build, else the tag mapper (with the base libraries' mappers). */
    fun installMappers() {
        val appRegistry = runCatching { Class.forName("com.pelletec.effectscameratakespictures.DataBinderMapperImpl") }.isSuccess
        if (!appRegistry) {
            mappers.set(null, listOf(TagMapper(), com.welsalia.common.DataBinderMapperImpl()))
        }
    }

    fun resetMappers() = mappers.set(null, null)

    /** Runs the main looper until [done] holds (background work such as server calls and Glide loads hands over there). */
    fun waitFor(what: String, timeoutMs: Long = 10000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** A photo as the gallery would hand it over: a JPEG file of one colour. */
    fun photo(dir: File, color: Int, width: Int = 360, height: Int = 480): File {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(color)
        val file = File(dir, "photo-${System.nanoTime()}.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        return file
    }

    /** Taps the row at [position] of [list] (laid out first). */
    fun tapRow(list: RecyclerView, position: Int) {
        list.measure(View.MeasureSpec.makeMeasureSpec(list.width.coerceAtLeast(720), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(list.height.coerceAtLeast(480), View.MeasureSpec.EXACTLY))
        list.layout(list.left, list.top, list.left + list.measuredWidth, list.top + list.measuredHeight)
        val holder = list.findViewHolderForAdapterPosition(position) ?: throw AssertionError("no row $position")
        holder.itemView.performClick()
    }

    fun isNear(color: Int, expected: Int, tolerance: Int = 40): Boolean =
        Math.abs(Color.red(color) - Color.red(expected)) <= tolerance &&
            Math.abs(Color.green(color) - Color.green(expected)) <= tolerance &&
            Math.abs(Color.blue(color) - Color.blue(expected)) <= tolerance
}
