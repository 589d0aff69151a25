package com.pelletec.effectscameratakespictures

import android.content.Intent
import android.view.View
import api.HttpConfig
import com.pelletec.effectscameratakespictures.entity.TemplateData
import com.pelletec.effectscameratakespictures.ui.activity.FragmentAttachActivity
import com.pelletec.effectscameratakespictures.ui.activity.MainActivity
import com.pelletec.effectscameratakespictures.ui.activity.TemplatePreviewActivity
import com.pelletec.effectscameratakespictures.ui.adapter.TemplateAdapter2
import com.pelletec.effectscameratakespictures.ui.fragment.TemplateFragment
import com.pelletec.effectscameratakespictures.ui.mould.MouldFragment
import com.pelletec.effectscameratakespictures.viewmodel.TemplateViewModel
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The local templates page, reached from Main's Mould tab: a category tab lists the templates whose drawables the
 * app holds, and a template opens its detail (the template preview). Its model's category rules.
 */
@RunWith(RobolectricTestRunner::class)
class MouldTemplateCategoriesTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun drawable(name: String) = app.resources.getIdentifier(name, "drawable", app.packageName)

    @Test
    fun theMouldTabsLocalTemplatesListACategorysTemplatesAndOneOpensItsDetail() {
        val server = LocalServer.start(0)
        System.setProperty(HttpConfig.SERVER_URL_PROPERTY, "http://127.0.0.1:${server.port}/")
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            EffectsTestSupport.openMainTab<MouldFragment>(main, 1).binding.tvLocalTemplates.performClick()
            val pageIntent: Intent = shadowOf(main).nextStartedActivity
            assertEquals(FragmentAttachActivity::class.java.name, pageIntent.component!!.className)
            val host = Robolectric.buildActivity(FragmentAttachActivity::class.java, pageIntent).setup().get()
            EffectsTestSupport.waitFor("the template page") { host.supportFragmentManager.fragments.any { it is TemplateFragment } }
            val page = host.supportFragmentManager.fragments.filterIsInstance<TemplateFragment>().single()

            val categories = page.viewModel.repository.categoriesLazy.value
            assertEquals(categories.size, page.binding.tab.childCount)
            val daxue = categories.indexOfFirst { it.categoryId == "daxue" }
            page.binding.tab.getChildAt(daxue).performClick()
            val expected = page.viewModel.repository.getTemplates("daxue")
            EffectsTestSupport.waitFor("the category's templates") { (page.binding.rvTemplate.adapter as TemplateAdapter2).data == expected }

            val list = page.binding.rvTemplate
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 720, 1280)
            list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
            val detail = shadowOf(host).nextStartedActivity
            assertEquals(TemplatePreviewActivity::class.java.name, detail.component!!.className)
            assertEquals(expected[2], detail.getSerializableExtra("templateData") as TemplateData)
        } finally {
            server.stop()
            System.clearProperty(HttpConfig.SERVER_URL_PROPERTY)
        }
    }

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
