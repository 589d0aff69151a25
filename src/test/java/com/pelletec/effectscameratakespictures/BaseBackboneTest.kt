package com.pelletec.effectscameratakespictures

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import com.pelletec.effectscameratakespictures.ui.activity.FragmentAttachActivity
import com.welsalia.base.arch.BaseFragment
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.ActivityNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A binding as the generated ones are made: a static inflate per form. */
class BackboneTestBinding(root: View) : ViewDataBinding(null, root, 0) {
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun hasPendingBindings() = false
    override fun invalidateAll() {}
    override fun executeBindings() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = BackboneTestBinding(FrameLayout(inflater.context))

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) = inflate(inflater)
    }
}

class BackboneTestViewModel(app: Application) : BaseViewModel(app)

class BackboneTestActivity : BaseVMActivity<BackboneTestBinding, BackboneTestViewModel>() {
    private val viewModel by viewModels<BackboneTestViewModel>()
    var createdWith: BackboneTestBinding? = null

    override fun createViewModel() = viewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        createdWith = mViewBinding
    }
}

class BackboneTestFragment : BaseFragment<BackboneTestBinding>()

/** The base framework's own job: bindings made from the type argument, fragments hosted by name. */
@RunWith(RobolectricTestRunner::class)
class BaseBackboneTest {

    @After
    fun tearDown() {
    }

    @Test
    fun activityGetsItsBindingFromItsTypeArgumentBeforeOnActivityCreated() {
        val activity = Robolectric.buildActivity(BackboneTestActivity::class.java).setup().get()

        val binding = activity.mViewBinding
        assertSame(binding, activity.createdWith)
        assertSame(activity, binding.lifecycleOwner)
        assertTrue(binding.root.isAttachedToWindow)
        assertNotNull(activity.headerView)
    }

    @Test
    fun startFragmentHostsTheNamedFragmentWithTheExtrasAsArguments() {
        val starter = Robolectric.buildActivity(BackboneTestActivity::class.java).setup().get()

        ActivityNavigator.startFragment(ActivityNavigator(starter).putExtra("intent_photo_path", "/p.jpg"),
            BackboneTestFragment::class.java)

        val intent = shadowOf(starter).nextStartedActivity
        assertEquals(FragmentAttachActivity::class.java.name, intent.component!!.className)
        val host = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
        val fragment = host.supportFragmentManager.findFragmentById(R.id.fragment_container) as BackboneTestFragment
        assertEquals("/p.jpg", fragment.requireArguments().getString("intent_photo_path"))
        assertTrue(fragment.binding.root.isAttachedToWindow)
    }
}
