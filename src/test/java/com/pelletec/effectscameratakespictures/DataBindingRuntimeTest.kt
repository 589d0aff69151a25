package com.pelletec.effectscameratakespictures

import android.os.Looper
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The data-binding runtime stand-in (stubs/androidx/databinding) under a binding written by hand. */
@RunWith(RobolectricTestRunner::class)
class DataBindingRuntimeTest {

    private class FakeBinding(root: View, viewsWithIds: SparseIntArray) : ViewDataBinding(null, root, 1) {
        val views: Array<Any?> = mapBindings(null, root, 3, null, viewsWithIds)
        var flag: ObservableBoolean? = null
        var dirty = false
        var runs = 0

        init {
            setRootTag(root)
            invalidateAll()
        }

        override fun setVariable(variableId: Int, value: Any?) = false
        override fun hasPendingBindings() = dirty
        override fun invalidateAll() {
            dirty = true
            requestRebind()
        }

        override fun executeBindings() {
            dirty = false
            runs++
            updateRegistration(0, flag)
        }

        override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
            dirty = true
            return true
        }
    }

    @Test
    fun mapsViewsByTagAndIdAndRebindsWhenAnObservedFieldChanges() {
        val context = RuntimeEnvironment.getApplication()
        val tagged = TextView(context).apply { tag = "binding_1" }
        val withId = TextView(context).apply { id = View.generateViewId() }
        val root = LinearLayout(context).apply {
            tag = "layout/fake_0"
            addView(tagged)
            addView(FrameLayout(context).apply { addView(withId) })
        }
        val binding = FakeBinding(root, SparseIntArray().apply { put(withId.id, 2) })
        assertSame(root, binding.views[0])
        assertSame(tagged, binding.views[1])
        assertSame(withId, binding.views[2])
        assertSame(binding, DataBindingUtil.bind<FakeBinding>(root))

        // The first bind is posted to the main thread.
        assertEquals(0, binding.runs)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, binding.runs)

        val flag = ObservableBoolean()
        binding.flag = flag
        binding.invalidateAll()
        binding.executePendingBindings()
        assertEquals(2, binding.runs)

        flag.set(true)
        assertTrue(binding.hasPendingBindings())
        binding.executePendingBindings()
        assertEquals(3, binding.runs)
    }
}
