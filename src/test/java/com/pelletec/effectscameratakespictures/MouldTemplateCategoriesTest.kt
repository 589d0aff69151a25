package com.pelletec.effectscameratakespictures

import com.pelletec.effectscameratakespictures.viewmodel.TemplateViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The local templates page's model: each category lists the templates whose drawables the app holds. */
@RunWith(RobolectricTestRunner::class)
class MouldTemplateCategoriesTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun drawable(name: String) = app.resources.getIdentifier(name, "drawable", app.packageName)

    @Test
    fun aCategoryListsItsTemplatesAndTheThirdOnIsVip() {
        val repository = TemplateViewModel(app).repository
        val spring = repository.getTemplates("chuntian")
        assertEquals(listOf(1, 2, 3).map { drawable("img_cover_chuntian_$it") }, spring.map { it.coverRes })
        assertEquals(listOf(1, 2, 3).map { drawable("img_template_chuntian_$it") }, spring.map { it.templateRes })
        assertEquals(listOf(false, false, true), spring.map { it.isVip })
        assertTrue(spring.all { it.tag == "chuntian" })
    }

    @Test
    fun theAggregateCategoriesGatherEachThemesFirstAndLastTwo() {
        val repository = TemplateViewModel(app).repository
        val themes = listOf("chuntian", "daxue", "guofeng", "xiatian", "xinnian").map { repository.getTemplates(it) }
        assertEquals(themes.flatMap { it.take(2) }, repository.getTemplates("zuixin"))
        assertEquals(themes.flatMap { listOf(it[it.size - 1], it[it.size - 2]) }, repository.getTemplates("remen"))
        // The tab strip shows every category, "all" first; an empty id means "all", an unknown one nothing.
        assertEquals("all", repository.categoriesLazy.value[0].categoryId)
        assertEquals(repository.getTemplates("all"), repository.getTemplates(""))
        assertEquals(emptyList<Any>(), repository.getTemplates("nosuch"))
    }
}
