package com.pelletec.effectscameratakespictures

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.pelletec.effectscameratakespictures.net.MainApi
import com.pelletec.effectscameratakespictures.ui.activity.MainActivity
import com.pelletec.effectscameratakespictures.ui.fragment.FilterFragment
import com.pelletec.effectscameratakespictures.ui.fragment.HomeFragment
import com.pelletec.effectscameratakespictures.ui.fragment.MineFragment
import com.pelletec.effectscameratakespictures.ui.mould.MouldFragment
import com.pelletec.effectscameratakespictures.ui.mould.MouldListFragment
import com.pelletec.effectscameratakespictures.ui.stickers.StickersCenterFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * MainActivity's five tabs: a tap on a tab shows its page (page = tab), and each page shows what it loads: Home the
 * title cards and the server's sticker-camera templates (once, scrolled to the row's end), Mould the template
 * categories with the first one's templates, Filter the local filter cards, Stickers the server's collections and
 * stickers, Mine the version.
 */
@RunWith(RobolectricTestRunner::class)
class StartMainTabsTest {

    @get:Rule
    val server = LocalServerRule()

    private fun settle() = EffectsTestSupport.settle(8)

    private fun items(list: RecyclerView) = list.adapter!!.itemCount

    @Test
    fun eachTabOpensItsPageWithItsContent() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.mViewBinding.ctlTab.getChildAt(0) as ViewGroup
        val pages = ArrayList<Fragment>()
        for (tab in 4 downTo 0) {
            tabs.getChildAt(tab).performClick()
            settle()
            assertEquals(tab, main.mViewBinding.vpMain.currentItem)
            pages += main.supportFragmentManager.findFragmentByTag("f$tab")!!
        }
        val (mine, stickers, filter, mould, home) = pages

        val homeBinding = (home as HomeFragment).binding
        assertEquals(3, items(homeBinding.rvLv))
        // Scrolled to its end, the template row holds the server's templates once (the list has no pages).
        val templates = runBlocking { GlobalContext.get().get<MainApi>().getStickerCameraTemplateList() }.size
        homeBinding.recyclerView.scrollToPosition(items(homeBinding.recyclerView) - 1)
        settle()
        assertEquals(templates, items(homeBinding.recyclerView))

        val mouldBinding = (mould as MouldFragment).binding
        // A tab page and the pages in its pager have no title bar of their own.
        assertSame(mouldBinding.root, mould.view)
        val listPages = mould.childFragmentManager.fragments.filterIsInstance<MouldListFragment>()
        assertTrue(listPages.isNotEmpty() && listPages.all { it.view === it.binding.root })
        assertTrue(items(mouldBinding.recyclerClassify) > 1)
        assertEquals(items(mouldBinding.recyclerClassify), mouldBinding.viewPager2.adapter!!.itemCount)

        assertEquals(18, items((filter as FilterFragment).binding.recyclerView))

        val stickersBinding = (stickers as StickersCenterFragment).binding
        assertTrue(items(stickersBinding.rvCollections) > 0)
        assertTrue(items(stickersBinding.rvStickers) > 0)

        assertTrue((mine as MineFragment).mViewBinding.versionTv.text.startsWith("V"))
    }
}
