package com.pelletec.effectscameratakespictures

import android.Manifest
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.huawei.hms.videoeditor.template.HVETemplateInfo
import com.huawei.hms.videoeditor.ui.template.module.activity.TemplateDetailActivity
import com.pelletec.effectscameratakespictures.ui.activity.MainActivity
import com.pelletec.effectscameratakespictures.ui.mould.MouldFragment
import com.pelletec.effectscameratakespictures.ui.mould.MouldListFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The Mould tab as the user runs it: Main's Mould tab shows the editor SDK's categories (its data file's, the
 * three named ones last), choosing one shows that category's templates, and a template opens the detail screen
 * on it with the category's whole list.
 */
@RunWith(RobolectricTestRunner::class)
class MouldListTemplatesTest {

    private fun data(name: String): List<Map<String, String>> =
        Gson().fromJson(File("stubs/hve-data/$name").readText(), object : TypeToken<List<Map<String, String>>>() {}.type)

    @Test
    fun aChosenCategoryListsItsTemplatesAndOneOpensItsDetail() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val mould = EffectsTestSupport.openMainTab<MouldFragment>(main, 1)
        val strip = mould.binding.recyclerClassify
        StickersTestSupport.waitFor("the categories") { strip.adapter?.itemCount ?: 0 > 0 }

        val columns = data("columns.json")
        val last = listOf("亲子", "节日", "生活")
        val expected = columns.filter { it["columnName"] !in last } + columns.filter { it["columnName"] in last }
        assertEquals(expected.map { it["columnId"] }, mould.viewModel.columnList.map { it.columnId })

        // The detail's title names the tapped template's category, though the pager loads neighbour pages too.
        for (index in listOf(1, 2)) {
            StickersTestSupport.tapRow(strip, index)
            assertEquals(index, mould.binding.viewPager2.currentItem)
            assertEquals(index, mould.viewModel.selectedIndex.value)
            fun page() = mould.childFragmentManager.fragments.filterIsInstance<MouldListFragment>()
                .singleOrNull { it.isResumed && it.viewModel.categoryId == expected[index]["columnId"] }
            StickersTestSupport.waitFor("the category's page") { page() != null }
            val page = page()!!
            val grid: RecyclerView = page.binding.pagerRecyclerView
            val templates = data("templates.json").filter { it["columnId"] == expected[index]["columnId"] }
            StickersTestSupport.waitFor("the category's templates") { grid.adapter?.itemCount == templates.size }

            StickersTestSupport.tapRow(grid, 1)
            val detail = shadowOf(main).nextStartedActivity
            assertEquals(TemplateDetailActivity::class.java.name, detail.component!!.className)
            assertEquals(1, detail.getIntExtra("HVETemplatePosition", -1))
            assertEquals(expected[index]["columnId"], detail.getStringExtra("HVETemplateCategoryId"))
            assertEquals(expected[index]["columnName"], detail.getStringExtra("TEMPLATES_COLOUNM"))
            val listed = detail.getStringArrayListExtra("HVETemplateList")!!.map { Gson().fromJson(it, HVETemplateInfo::class.java) }
            assertEquals(templates.map { it["id"] }, listed.map { it.id })
            assertEquals(templates.map { it["name"] }, listed.map { it.name })
        }
    }
}
