package com.pelletec.effectscameratakespictures

import android.os.Bundle
import com.pelletec.effectscameratakespictures.StickersTestSupport.waitFor
import com.pelletec.effectscameratakespictures.net.MainApi
import com.pelletec.effectscameratakespictures.ui.stickers.StickerEditViewModel
import com.pelletec.effectscameratakespictures.viewmodel.HomeViewModel
import android.os.Looper
import com.pelletec.effectscameratakespictures.ui.activity.MainActivity
import com.pelletec.effectscameratakespictures.ui.fragment.HomeFragment
import org.junit.Assert.assertFalse
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The editor's type rule: the type the editor was opened with (a sticker's collection) is chosen and its
 * stickers are loaded; an unknown one falls back to the first type; a failed type load is reported. And Home, opened
 * from MainActivity, with an empty template list from the server: an empty row, no failure.
 */
@RunWith(RobolectricTestRunner::class)
class StickersEditRulesTest {

    @get:Rule
    val server = LocalServerRule()

    private fun editorModel(typeId: Long) = StickerEditViewModel(
        RuntimeEnvironment.getApplication(), GlobalContext.get().get<MainApi>(),
        Bundle().apply { putLong("intent_single_material_type_id", typeId) }
    )

    @Test
    fun thePresetTypeIsChosenElseTheFirst() {
        val preset = editorModel(3L)
        preset.loadStickerTypes()
        waitFor("type 3's stickers") { preset.stickers.value != null }
        // Index 3: the blank entry comes first.
        assertEquals(3, preset.selectedTypeIndex)
        assertTrue(preset.stickerTypes.value!![3]!!.selected.get())
        assertEquals(listOf(null, 301L, 302L, 303L), preset.stickers.value!!.map { it.id })

        val unknown = editorModel(99L)
        unknown.loadStickerTypes()
        waitFor("type 1's stickers") { unknown.stickers.value != null }
        assertEquals(1, unknown.selectedTypeIndex)
        assertEquals(listOf(null, 101L, 102L, 103L), unknown.stickers.value!!.map { it.id })
    }

    @Test
    fun anEmptyTemplateListLeavesHomesRowEmpty() {
        server.serve { File(it, "sticker-templates.json").writeText("[]") }

        // MainActivity opens on Home: its title cards show, the template row stays empty, nothing fails.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("the Home page") { main.supportFragmentManager.findFragmentByTag("f0") != null }
        val home = main.supportFragmentManager.findFragmentByTag("f0") as HomeFragment
        val model = home.viewModel as HomeViewModel
        waitFor("the answer") { model.listData.value != null }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Any?>(), model.listData.value)
        assertEquals(0, home.binding.recyclerView.adapter!!.itemCount)
        assertEquals(3, home.binding.rvLv.adapter!!.itemCount)
        assertFalse(main.isFinishing)
    }

    @Test
    fun aFailedTypeLoadIsReported() {
        server.stop()
        val model = editorModel(0L)
        val calls = ArrayList<String>()
        model.listener = object : StickerEditViewModel.StickerEditListener {
            override fun onStickerTypesLoaded() { calls += "types" }
            override fun onStickerTypesLoadFailed() { calls += "types failed" }
            override fun onStickersLoaded() { calls += "stickers" }
            override fun onStickersLoadFailed() { calls += "stickers failed" }
            override fun onStickerInfoSelected(path: String) {}
        }
        model.loadStickerTypes()
        waitFor("the failure") { calls.isNotEmpty() }
        assertEquals(listOf("types failed"), calls)
    }
}
