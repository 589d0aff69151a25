/*
 * A click listener picks one of three actions by kind, casting first and second to the objects
 * that action needs. Kind 0 navigates up, kind 1 closes the water-clean dialog, and other kinds
 * forward to AdvanceExitDialog.
 */
package androidx.navigation.ui

import android.view.View
import androidx.navigation.NavController
import com.pelletec.effectscameratakespictures.ui.waterclean.WaterCleanFragment
import com.huawei.hms.videoeditor.ui.common.view.dialog.AdvanceExitDialog
import com.rainy.dialog.CommonBindDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.jvm.internal.Ref

class OooO0o_2(
    val kind: Int,
    val first: Any,
    val second: Any,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // The toolbar's up button (NavigationUI's own click listener does this).
            0 -> NavigationUI.navigateUp(first as NavController, second as AppBarConfiguration)
            1 -> {
                val fragment = first as WaterCleanFragment
                // Ref.ObjectRef is Kotlin's box for a captured var, so element is read at click
                // time and sees a dialog assigned after this listener was made.
                val bindDialog = second as Ref.ObjectRef<CommonBindDialog<*>?>
                // The timer is cancelled before the dialog is dismissed, and a null timer or
                // dialog is skipped.
                fragment.countDownTimer?.cancel()
                bindDialog.element?.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            else -> AdvanceExitDialog.OooO0O0(
                first as AdvanceExitDialog,
                second as AdvanceExitDialog.OnClickListener,
                view
            )
        }
    }
}
