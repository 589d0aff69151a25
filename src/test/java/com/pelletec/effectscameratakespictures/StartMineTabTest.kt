package com.pelletec.effectscameratakespictures

import android.content.Intent
import android.view.ViewGroup
import com.pelletec.effectscameratakespictures.ui.activity.FragmentAttachActivity
import com.pelletec.effectscameratakespictures.ui.fragment.MineFragment
import com.pelletec.effectscameratakespictures.ui.fragment.VipFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Mine tab shows the app's version and no native ad (no fill); its VIP entry opens the VIP page. */
@RunWith(RobolectricTestRunner::class)
class StartMineTabTest {

    @Test
    fun showsTheVersionAndOpensTheVipPage() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, FragmentAttachActivity::class.java)
            .putExtra("INTENT_FRAGMENT_NAME", MineFragment::class.java.name)
        val activity = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
        val mine = activity.supportFragmentManager.fragments.first { it is MineFragment } as MineFragment
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
        assertEquals("V$version", mine.mViewBinding.versionTv.text.toString())
        assertEquals(0, mine.mViewBinding.nativeAdView.childCount)

        (mine.mViewBinding.root as ViewGroup).getChildAt(0).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(FragmentAttachActivity::class.java.name, next.component!!.className)
        assertEquals(VipFragment::class.java.name, next.getStringExtra("INTENT_FRAGMENT_NAME"))
    }
}
