package com.pelletec.effectscameratakespictures

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.welsalia.permission.PermissionHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** PermissionHelper asks the system, explains the permission meanwhile, and calls back with the answer. */
@RunWith(RobolectricTestRunner::class)
class PermissionHelperTest {

    private val mappers = DataBindingUtil::class.java.getDeclaredField("sMappers").apply { isAccessible = true }

    @After
    fun restoreMappers() = mappers.set(null, null)

    @Test
    fun explainsAsksAndCallsBackOnTheAnswer() {
        // The app's mapper chain stands in for the framework's own mapper (DataBindingUtil reads it).
        mappers.set(null, listOf(com.welsalia.common.DataBinderMapperImpl()))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val calls = ArrayList<String>()
        PermissionHelper.request(activity, listOf(Manifest.permission.CAMERA), "相机权限说明", "未获得权限",
            { calls += "denied" }) { calls += "granted" }
        shadowOf(Looper.getMainLooper()).idle()

        val explanation = PermissionHelper.descriptionDialog!!.dialog!!
        assertTrue(explanation.isShowing)
        assertEquals("相机权限说明", explanation.findViewById<TextView>(R.id.ahzy_permission_description).text.toString())
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())

        // The system's answer: denied.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("denied"), calls)
        assertNull(PermissionHelper.descriptionDialog)
        assertTrue(!explanation.isShowing)
    }
}
