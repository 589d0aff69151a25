package androidx.camera.camera2.interop

import android.app.Activity
import com.pelletec.effectscameratakespictures.view.HeaderLayout

/** The nine-grid preview's header back button: closes the screen. */
class OooO_2(private val activity: Activity) : HeaderLayout.LeftClickListener {
    override fun onClick() {
        activity.finish()
    }
}
