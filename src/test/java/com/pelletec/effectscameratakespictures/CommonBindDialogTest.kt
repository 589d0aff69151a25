package com.pelletec.effectscameratakespictures

import android.app.Dialog
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.rainy.dialog.bindDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** com.rainy.dialog: bindDialog { } shows a CommonBindDialog over a binding layout, binds it, dismisses. */
@RunWith(RobolectricTestRunner::class)
class CommonBindDialogTest {

    /** A binding over the framework's one-TextView layout. */
    private class TextBinding(root: View) : ViewDataBinding(null, root, 0) {
        val text = root as TextView
        override fun setVariable(variableId: Int, value: Any?) = false
        override fun hasPendingBindings() = false
        override fun invalidateAll() {}
        override fun executeBindings() {}
        override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    }

    /** Stands for the app's mapper chain in DataBindingUtil: it knows the test layout only. */
    private class TestMapper : DataBinderMapper() {
        override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int) =
            if (layoutId == android.R.layout.simple_list_item_1) TextBinding(view) else null
        override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int) = null
        override fun getLayoutId(tag: String?) = 0
        override fun convertBrIdToString(id: Int) = null
    }

    private val mappers = DataBindingUtil::class.java.getDeclaredField("sMappers").apply { isAccessible = true }

    @After
    fun restoreMappers() = mappers.set(null, null)

    @Test
    fun showsTheDialogBindsItsLayoutAndDismisses() {
        mappers.set(null, listOf(TestMapper()))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var bound: TextBinding? = null
        var boundDialog: Dialog? = null
        val dialog = bindDialog<TextBinding> {
            layoutId = android.R.layout.simple_list_item_1
            setGravity(Gravity.BOTTOM)
            setDimAmount(0f)
            setWidthScale(1.0f)
            bindAction = { binding, shown ->
                binding.text.text = "bound"
                bound = binding
                boundDialog = shown
            }
        }
        dialog.show(activity)
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(dialog, activity.supportFragmentManager.findFragmentByTag("CommonBindDialog"))
        assertSame(dialog.dialog, boundDialog)
        assertTrue(boundDialog!!.isShowing)
        assertSame(dialog.view, bound!!.root)
        assertEquals("bound", boundDialog!!.findViewById<TextView>(android.R.id.text1)!!.text.toString())
        val attributes = boundDialog!!.window!!.attributes
        assertEquals(Gravity.BOTTOM, attributes.gravity)
        assertEquals(0f, attributes.dimAmount, 0f)
        assertEquals(activity.resources.displayMetrics.widthPixels, attributes.width)

        dialog.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(boundDialog!!.isShowing)
        assertFalse(dialog.isAdded)
    }
}
