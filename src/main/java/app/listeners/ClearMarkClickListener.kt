package app.listeners

import android.app.Dialog
import android.view.View
import com.pelletec.effectscameratakespictures.crop.activity.PreviewActivity
import com.pelletec.effectscameratakespictures.data.constant.CropSharedState

class ClearMarkClickListener(private val activity: PreviewActivity, private val builder: Dialog) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        activity.toggleTextView?.text = "标清"
        activity.actionButton?.visibility = View.VISIBLE
        // Both the shared normalBitmaps and every item's isHigh flag are reset. The adapter then
        // redraws all rows before the dialog closes.
        CropSharedState.normalBitmaps.clear()
        activity.cropData.forEach {
            it.isHigh = false
        }
        activity.photoAdapter?.notifyDataSetChanged()
        builder.dismiss()
    }
}
