package com.welsalia.common.module.base

import android.Manifest
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.pelletec.effectscameratakespictures.ui.activity.MainAct
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.permission.PermissionHelper
import helper.SpHelper

/**
 * A click listener of the main screens: [kind] picks what a click does to [target].
 * Kind 3: the main screen's take-photo button: the camera permission is asked for; a grant is
 * stored ("sp_permission", which the camera screen reads to set its camera up) and the camera
 * screen opens; without the grant the camera screen opens with no camera.
 */
class ClickActionListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            3 -> {
                val activity = target as FragmentActivity
                PermissionHelper.request(
                    activity,
                    listOf(Manifest.permission.CAMERA),
                    "相机权限:用于拍摄照片",
                    "未获得相机权限,无法拍照",
                    { ActivityNavigator(activity).startActivity(MainAct::class.java, null) }
                ) {
                    SpHelper.put(activity, "sp_permission", true)
                    ActivityNavigator(activity).startActivity(MainAct::class.java, null)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
