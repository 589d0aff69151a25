package com.pelletec.effectscameratakespictures

import android.content.pm.PackageManager
import android.provider.MediaStore
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.os.Looper
import com.zhihu.matisse.ui.MatisseActivity
import java.io.FileInputStream
import com.pelletec.effectscameratakespictures.net.MainApi
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import androidx.fragment.app.FragmentActivity
import com.pelletec.effectscameratakespictures.StickersTestSupport.photo
import com.pelletec.effectscameratakespictures.StickersTestSupport.tapRow
import com.pelletec.effectscameratakespictures.StickersTestSupport.waitFor
import com.pelletec.effectscameratakespictures.ui.activity.FragmentAttachActivity
import com.pelletec.effectscameratakespictures.ui.activity.MainActivity
import com.pelletec.effectscameratakespictures.ui.fragment.HomeFragment
import com.pelletec.effectscameratakespictures.ui.stickers.StickerEditFragment
import com.welsalia.base.util.ActivityNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The sticker camera from MainActivity's Home tab: a server template is tapped, storage is granted, the gallery
 * gives a photo and the editor opens with both (ActivityNavigator, FragmentAttachActivity); types and stickers
 * come from the local server, a tapped sticker lands on the photo, is mirrored from its menu and dragged, '+'
 * adds a picked photo as a sticker, and the title bar's save writes a JPEG holding the photo and both stickers
 * and hands a copy to the album. And a served template's own stickers on its background.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
class StickersEditorSaveTest {

    @get:Rule
    val server = LocalServerRule()

    @Test
    fun aHomeTemplateAndAPickedPhotoGiveASavedJpegWithTheStickers() {
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = EffectsTestSupport.openMainTab<HomeFragment>(main, 0)
        waitFor("the server's templates") { (home.binding.recyclerView.adapter?.itemCount ?: 0) == 4 }

        // The third template (no stickers of its own): storage is asked for; the system grants it.
        tapRow(home.binding.recyclerView, 2)
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(HomeFragment.storagePermissions, asked.requestedPermissions.toList())
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        shadowOf(Looper.getMainLooper()).idle()

        // The gallery (Matisse) hands back a blue photo; the editor opens with it and the template.
        val gallery = shadowOf(main).nextStartedActivityForResult
        assertEquals(MatisseActivity::class.java.name, gallery.intent.component!!.className)
        val photo = photo(app.cacheDir, Color.BLUE)
        shadowOf(main).receiveResult(gallery.intent, Activity.RESULT_OK, Intent()
            .putParcelableArrayListExtra("extra_result_selection", arrayListOf(Uri.fromFile(photo)))
            .putStringArrayListExtra("extra_result_selection_path", arrayListOf(photo.path)))
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(StickerEditFragment::class.java.name, opened.getStringExtra("INTENT_FRAGMENT_NAME"))
        val host = Robolectric.buildActivity(FragmentAttachActivity::class.java, opened).setup().get()
        val editor = host.supportFragmentManager.findFragmentById(R.id.fragment_container) as StickerEditFragment
        assertEquals(photo.path, editor.viewModel.photoPath)
        // Its own title bar (title and save) is its only one.
        assertSame(editor.binding.root, editor.view)
        assertTrue(editor.viewModel.templateBean.value!!.template_bg_url!!.endsWith("gradient-9575cd-720x1280.png"))

        // The server's types (after the blank entry), the first one chosen, and its stickers (after the add entry).
        val grid = editor.binding.layoutStickerCont.stickerRecyclerView
        waitFor("the first type's stickers") { (grid.adapter?.itemCount ?: 0) > 1 }
        assertEquals(listOf(null, 1L, 2L, 3L), editor.viewModel.stickerTypes.value!!.map { it?.id })
        assertEquals(listOf(null, 101L, 102L, 103L), editor.viewModel.stickers.value!!.map { it.id })

        tapRow(grid, 1)
        val view = editor.binding.stickView
        waitFor("the sticker on the photo") { view.stickerCount == 1 }
        assertEquals(true, editor.viewModel.isStickerActive.value)
        // The chosen sticker's menu shows; its third item mirrors the sticker.
        shadowOf(Looper.getMainLooper()).idle()
        val menu = editor.binding.layoutStickerMenu.root as ViewGroup
        assertEquals(View.VISIBLE, menu.visibility)
        menu.getChildAt(2).performClick()
        assertTrue(view.stickers[0].isFlippedHorizontally)

        // Drag the sticker up and left by a quarter of the view.
        val heart = view.stickers[0]
        val (hx, hy) = heart.mappedCenter.let { it[0] to it[1] }
        drag(view, hx, hy, hx - view.width / 4f, hy - view.height / 4f)
        val (tx, ty) = heart.mappedCenter.let { it[0] to it[1] }
        assertTrue("canvas ${view.width}x${view.height}", view.height > 200)
        assertEquals(hx - view.width / 4f, tx, 1f)
        assertEquals(hy - view.height / 4f, ty, 1f)

        // '+' (the grid's first cell) picks another photo (1101), which lands as a sticker in the centre; this
        // one is named as cameras name theirs, in upper case.
        tapRow(grid, 0)
        val picker = shadowOf(host).nextStartedActivityForResult
        assertEquals(MatisseActivity::class.java.name, picker.intent.component!!.className)
        val second = photo(app.cacheDir, Color.GREEN, 100, 100).let { File(it.parent, "IMG_0001.JPG").apply { it.renameTo(this) } }
        shadowOf(host).receiveResult(picker.intent, Activity.RESULT_OK, Intent()
            .putParcelableArrayListExtra("extra_result_selection", arrayListOf(Uri.fromFile(second)))
            .putStringArrayListExtra("extra_result_selection_path", arrayListOf(second.path)))
        assertEquals(2, view.stickerCount)

        // The title bar's right-hand view saves (HeaderLayout hangs the right listener on backCustomView).
        editor.binding.headerLayout.backCustomView.performClick()
        val dir = File(app.getExternalFilesDir(Environment.DIRECTORY_DCIM), "stickercamera/image")
        waitFor("the saved JPEG") { dir.listFiles()?.any { it.name.endsWith(".jpg") } == true }

        val saved = FileInputStream(dir.listFiles()!!.first { it.name.endsWith(".jpg") }).use { BitmapFactory.decodeStream(it) }
        assertEquals(view.width, saved.width)
        assertEquals(view.height, saved.height)
        // The pink heart where it was dragged, the green photo sticker (centred), the blue photo around them.
        val moved = saved.getPixel(tx.toInt(), ty.toInt())
        assertTrue("moved sticker %08x".format(moved), StickersTestSupport.isNear(moved, 0xFFE91E63.toInt()))
        val centre = view.stickers[1].mappedCenter.let { saved.getPixel(it[0].toInt(), it[1].toInt()) }
        assertTrue("centre %08x".format(centre), StickersTestSupport.isNear(centre, Color.GREEN))
        val pixels = IntArray(saved.width * saved.height).also { saved.getPixels(it, 0, saved.width, 0, 0, saved.width, saved.height) }
        assertTrue("no photo pixels", pixels.any { StickersTestSupport.isNear(it, Color.BLUE) })
        // And the copy handed to the album (MediaStore).
        waitFor("the album copy") { shadowOf(app.contentResolver).insertStatements.isNotEmpty() }
        val insert = shadowOf(app.contentResolver).insertStatements[0]
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertTrue(insert.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME).matches(Regex("[^.]+\\.jpg")))
    }

    @Test
    fun aServedTemplateBringsItsStickersOntoItsBackgroundAndTypeTabsSwitchTheGrid() {
        val template = runBlocking { GlobalContext.get().get<MainApi>().getStickerCameraTemplateList() }[1]
        val starter = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // No photo picked: the template's background is the photo.
        ActivityNavigator.startFragment(ActivityNavigator(starter).apply {
            extras = Bundle().apply { putParcelable("intent_sticker_template_data", template) }
        }, StickerEditFragment::class.java)
        val host = Robolectric.buildActivity(FragmentAttachActivity::class.java, shadowOf(starter).nextStartedActivity)
            .setup().get()
        val editor = host.supportFragmentManager.findFragmentById(R.id.fragment_container) as StickerEditFragment

        assertEquals(template.template_bg_url, editor.viewModel.photoPath)
        waitFor("the template's stickers") { editor.binding.stickView.stickerCount == 2 }
        assertEquals(listOf(true, false), editor.binding.stickView.stickers.map { it.isFlippedHorizontally }.sorted().reversed())

        // The blank type tab closes the sticker grid; a type opens it again with that type's stickers.
        val types = editor.binding.layoutStickerCont.typeRecyclerView
        val grid = editor.binding.layoutStickerCont.stickerRecyclerView
        waitFor("the types") { (types.adapter?.itemCount ?: 0) > 1 }
        tapRow(types, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, grid.visibility)
        tapRow(types, 2)
        waitFor("type 2's stickers") { editor.viewModel.stickers.value?.getOrNull(1)?.id == 201L }
        assertEquals(View.VISIBLE, grid.visibility)
        assertEquals(listOf(false, false, true, false), editor.viewModel.stickerTypes.value!!.map { it!!.selected.get() })
    }

    private fun drag(view: View, fromX: Float, fromY: Float, toX: Float, toY: Float) {
        val t = SystemClock.uptimeMillis()
        listOf(
            MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0),
            MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, (fromY + toY) / 2, 0),
            MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, toX, toY, 0),
            MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, toX, toY, 0),
        ).forEach { view.dispatchTouchEvent(it) }
    }
}
