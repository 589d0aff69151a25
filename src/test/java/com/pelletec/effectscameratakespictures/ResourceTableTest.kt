package com.pelletec.effectscameratakespictures

import android.view.ContextThemeWrapper
import com.google.android.material.button.MaterialButton
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The resource table that the build makes with aapt, as Robolectric loads it. */
@RunWith(RobolectricTestRunner::class)
class ResourceTableTest {

    @Test
    fun idsThatTheCodeHoldsAsNumbersKeepTheirNames() {
        val resources = RuntimeEnvironment.getApplication().resources
        assertEquals(
            "view_tree_on_back_pressed_dispatcher_owner",
            resources.getResourceEntryName(androidx.activity.R.id.view_tree_on_back_pressed_dispatcher_owner),
        )
    }

    @Test
    fun libraryWidgetsReadTheirStyleablesUnderTheAppTheme() {
        val themed = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val button = MaterialButton(themed)
        assertEquals(
            themed.resources.getDimensionPixelSize(com.google.android.material.R.dimen.mtrl_btn_inset),
            button.insetTop,
        )
    }
}
