package com.pelletec.effectscameratakespictures

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pelletec.effectscameratakespictures.StickersTestSupport.photo
import com.pelletec.effectscameratakespictures.StickersTestSupport.tapRow
import com.pelletec.effectscameratakespictures.StickersTestSupport.waitFor
import com.pelletec.effectscameratakespictures.ui.activity.FragmentAttachActivity
import com.pelletec.effectscameratakespictures.databinding.FragmentStickersListviewBinding
import com.pelletec.effectscameratakespictures.ui.activity.LoginActivity
import com.pelletec.effectscameratakespictures.ui.activity.MainActivity
import com.pelletec.effectscameratakespictures.ui.fragment.VipFragment
import com.pelletec.effectscameratakespictures.ui.stickers.StickerEditFragment
import com.pelletec.effectscameratakespictures.ui.stickers.StickersCenterFragment
import com.pelletec.effectscameratakespictures.ui.stickers.StickersListFragment
import com.welsalia.base.util.ActivityNavigator
import com.zhihu.matisse.ui.MatisseActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The Stickers tab from MainActivity: the centre lists the server's collections; a collection opens its list; in
 * the list a free sticker asks for a photo (1104) and opens the editor with it and the sticker; a locked one asks
 * a signed-out user to sign in and a signed-in non-VIP user to become VIP.
 */
@RunWith(RobolectricTestRunner::class)
class StickersCenterTest {

    @get:Rule
    val server = LocalServerRule()

    /** Hosts [fragment] with [args] as ActivityNavigator.startFragment does, from a plain activity. */
    private fun <F : Fragment> open(fragment: Class<F>, args: Bundle = Bundle()): Pair<FragmentAttachActivity, F> {
        val starter = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ActivityNavigator.startFragment(ActivityNavigator(starter).apply { extras = args }, fragment)
        return host(shadowOf(starter).nextStartedActivity, fragment)
    }

    private fun <F : Fragment> host(intent: Intent, fragment: Class<F>): Pair<FragmentAttachActivity, F> {
        assertEquals(fragment.name, intent.getStringExtra("INTENT_FRAGMENT_NAME"))
        val host = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
        return host to fragment.cast(host.supportFragmentManager.findFragmentById(R.id.fragment_container))!!
    }

    @Test
    fun theTabsCollectionListsItsStickersAndAFreeOneOpensTheEditorWithThePickedPhoto() {
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val centre = EffectsTestSupport.openMainTab<StickersCenterFragment>(main, 3)
        val collections = centre.binding.rvCollections
        waitFor("the collections") { (collections.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf(1L, 2L, 3L), centre.viewModel.stickerTypes.value!!.map { it.id })

        tapRow(collections, 0)
        val (host, list) = host(shadowOf(main).nextStartedActivity, StickersListFragment::class.java)
        waitFor("collection 1's stickers") { list.adapter.itemCount > 0 }
        assertEquals(listOf(101L, 102L, 103L), list.adapter.currentList.map { it.id })

        // Sticker 101 is free: the picker (1104), then the editor with the photo.
        tapRow((list.binding as FragmentStickersListviewBinding).recyclerView, 0)
        val picker = shadowOf(host).nextStartedActivityForResult
        assertEquals(MatisseActivity::class.java.name, picker.intent.component!!.className)
        val photo = photo(app.cacheDir, Color.GREEN)
        shadowOf(host).receiveResult(picker.intent, Activity.RESULT_OK, Intent()
            .putParcelableArrayListExtra("extra_result_selection", arrayListOf(Uri.fromFile(photo)))
            .putStringArrayListExtra("extra_result_selection_path", arrayListOf(photo.path)))

        val (_, editor) = host(shadowOf(host).nextStartedActivity, StickerEditFragment::class.java)
        assertEquals(photo.path, editor.viewModel.photoPath)
        // The list hands the sticker over 800 ms after opening the editor, then closes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900))
        waitFor("the sticker on the photo") { editor.binding.stickView.stickerCount == 1 }
        assertEquals(list.adapter.currentList[0].url, editor.binding.stickView.stickers[0].photoPath)
        assertEquals(true, host.isFinishing)
    }

    @Test
    fun aLockedStickerAsksForSignInThenForVip() {
        val (host, list) = open(StickersListFragment::class.java, Bundle().apply {
            putLong("intent_collection_type_id", 1L)
        })
        val grid = (list.binding as FragmentStickersListviewBinding).recyclerView
        waitFor("collection 1's stickers") { list.adapter.itemCount > 0 }

        // Sticker 103 has lockFlag 1; VIP is required (the switch is on until the backend says otherwise).
        tapRow(grid, 2)
        assertEquals(LoginActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        // Signed in (by code: WeChat, which would give the code, is not on this device), not VIP: the VIP page.
        EffectsTestSupport.signIn("stickers")
        tapRow(grid, 2)
        assertEquals(VipFragment::class.java.name, shadowOf(host).nextStartedActivity.getStringExtra("INTENT_FRAGMENT_NAME"))
        assertEquals(null, shadowOf(host).nextStartedActivity)
    }
}
