package util

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.pelletec.effectscameratakespictures.data.constant.PermissionConstants

/**
 * Asks the system for a permission group the screen is about to need; what is already held is not asked
 * again. The answer is the system's: nothing here waits for it.
 */
object PermissionUtils {
    private const val REQUEST_CAMERA = 1001
    private const val REQUEST_STORAGE = 1002

    fun requestCamera(activity: Activity) {
        request(activity, arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA)
    }

    fun requestStorage(activity: Activity) {
        request(activity, PermissionConstants.STORAGE_2, REQUEST_STORAGE)
    }

    private fun request(activity: Activity, permissions: Array<String>, requestCode: Int) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isNotEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toTypedArray(), requestCode)
        }
    }
}
