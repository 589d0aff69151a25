package com.pelletec.effectscameratakespictures

import android.os.Bundle
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelletec.effectscameratakespictures.ui.mould.MouldListViewModel
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The template grid's model asks the video-editor stand-in for a category's templates: those of its data file. */
@RunWith(RobolectricTestRunner::class)
class MouldListTemplatesTest {

    @Test
    fun getTemplatesFillsTheCategorysTemplatesFromTheDataFile() {
        val model = MouldListViewModel(
            RuntimeEnvironment.getApplication(),
            Bundle().apply { putString("extra_select_result", "family") }
        )
        var loaded = 0
        model.setListener(object : MouldListViewModel.DataLoadListener {
            override fun onDataLoaded() {
                loaded++
            }
        })
        model.getTemplates()
        // The answer is read on the SDK's worker thread and handed over on the main thread.
        val deadline = System.currentTimeMillis() + 5000
        while (model.templateInfos.value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val data: List<Map<String, String>> = Gson().fromJson(
            File("stubs/hve-data/templates.json").readText(),
            object : TypeToken<List<Map<String, String>>>() {}.type
        )
        val expected = data.filter { it["columnId"] == "family" }
        assertTrue(expected.isNotEmpty())
        val templates = model.templateInfos.value!!
        assertEquals(expected.map { it["id"] }, templates.map { it.id })
        assertEquals(expected.map { it["name"] }, templates.map { it.name })
        assertEquals(1, loaded)
    }
}
