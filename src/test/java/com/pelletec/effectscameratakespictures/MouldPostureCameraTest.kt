package com.pelletec.effectscameratakespictures

import android.Manifest
import android.app.ActivityManager
import android.content.pm.ConfigurationInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import helper.SpHelper
import com.pelletec.effectscameratakespictures.ui.activity.MainAct
import com.pelletec.effectscameratakespictures.ui.activity.MainActivity
import com.pelletec.effectscameratakespictures.ui.fragment.PostureFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Poses as the user reaches them: Main's take-photo button opens the camera, a pose tapped in its pose sheet shows
 * on it, the sheet links to the poses page, a category tab lists its pose drawables (ic_action_<category>_<n>), and a pose opens the camera again
 * showing it.
 */
@RunWith(RobolectricTestRunner::class)
class MouldPostureCameraTest {

    @get:Rule
    val server = LocalServerRule()

    @Test
    fun aPoseChosenOnThePosesPageOpensTheCameraWithIt() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(ActivityManager::class.java))
            .setDeviceConfigurationInfo(ConfigurationInfo().apply { reqGlEsVersion = 0x20000 })
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mViewBinding.takePhoto.performClick()
        val cameraIntent = shadowOf(main).nextStartedActivity
        assertEquals(MainAct::class.java.name, cameraIntent.component!!.className)
        // There is no camera under Robolectric: the camera screen opens as after a refused grant (no camera set up).
        SpHelper.put(app, "sp_permission", false)
        val camera = Robolectric.buildActivity(MainAct::class.java, cameraIntent).setup().get()

        // A pose in the sheet shows on the camera and closes the sheet.
        camera.mViewBinding.imgAction.performClick()
        EffectsTestSupport.waitFor("the pose sheet") { camera.supportFragmentManager.findFragmentByTag("CommonBindDialog") != null }
        val first = camera.supportFragmentManager.findFragmentByTag("CommonBindDialog") as DialogFragment
        val rows = first.requireView().findViewById<RecyclerView>(R.id.rv)
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 720, 1280)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.card_bg).performClick()
        assertEquals(camera.getMainVM().images.value!![0].imgId, camera.getMainVM().imageId.value)
        EffectsTestSupport.waitFor("the sheet to close") { camera.supportFragmentManager.findFragmentByTag("CommonBindDialog") == null }

        camera.mViewBinding.imgAction.performClick()
        EffectsTestSupport.waitFor("the pose sheet") { camera.supportFragmentManager.findFragmentByTag("CommonBindDialog") != null }
        val sheet = camera.supportFragmentManager.findFragmentByTag("CommonBindDialog") as DialogFragment
        sheet.requireView().findViewById<View>(R.id.tv_more).performClick()
        assertTrue(camera.isFinishing)
        val (host, poses) = EffectsTestSupport.openHosted<PostureFragment>(shadowOf(camera).nextStartedActivity)

        poses.binding.tab.getChildAt(1).performClick() // 草地
        val expected = (1..8).map { app.resources.getIdentifier("ic_action_caodi_$it", "drawable", app.packageName) }.filter { it != 0 }
        EffectsTestSupport.waitFor("the category's poses") { poses.viewModel.images.value?.map { it.imgId } == expected }
        assertEquals(expected.size, poses.binding.rv.adapter!!.itemCount)
        val list = poses.binding.rv
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 1280)
        // Each row shows its pose.
        val card = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<ViewGroup>(R.id.card_bg)
        assertEquals(expected[1], shadowOf((card.getChildAt(0) as ImageView).drawable).createdFromResId)
        card.performClick()

        val poseIntent = shadowOf(host).nextStartedActivity
        assertEquals(MainAct::class.java.name, poseIntent.component!!.className)
        assertEquals(expected[1], poseIntent.getIntExtra("image", 0))
        assertTrue(host.isFinishing)
        val posed = Robolectric.buildActivity(MainAct::class.java, poseIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(expected[1], posed.getMainVM().imageId.value)
        assertEquals(View.VISIBLE, posed.mViewBinding.imageView5.visibility)
        assertEquals(expected[1], shadowOf(posed.mViewBinding.imageView5.drawable).createdFromResId)
    }
}
