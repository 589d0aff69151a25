/*
 * Dispatches clicks for several unrelated screens through one listener, where kind picks the
 * branch and owner and data are cast to the types that branch expects. Kind 0 maps a tapped
 * template row to its data index and hands that template to a result activity's view model or to a
 * fragment's view model before opening the preview. Kind 1 stops a countdown and closes a dialog,
 * kind 2 updates the pay channel icons and selection, and higher kinds forward the click to static
 * helpers.
 */
package app.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.callback.ActionRouter
import com.welsalia.common.data.bean.PayChannel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletec.effectscameratakespictures.databinding.DialogVipBackBinding
import com.pelletec.effectscameratakespictures.ui.activity.ImageMattingResultActivity
import com.pelletec.effectscameratakespictures.ui.activity.TemplatePreviewActivity
import com.pelletec.effectscameratakespictures.ui.fragment.FilterFragment
import com.pelletec.effectscameratakespictures.ui.fragment.TemplateFragment
import com.pelletec.effectscameratakespictures.ui.fragment.VipFragment
import com.huawei.hms.videoeditor.ui.common.adapter.comment.RMCommandAdapter
import com.huawei.hms.videoeditor.ui.common.adapter.comment.RViewHolder
import com.huawei.hms.videoeditor.ui.common.view.dialog.AdvanceExitDialog
import com.rainy.dialog.CommonBindDialog
import kotlin.jvm.internal.Ref

import com.pelletec.effectscameratakespictures.R
/**
 * Passing an owner and data pair that does not match what the branch for kind casts to fails with
 * ClassCastException.
 */
class MultiActionClickListener(private val kind: Int, private val owner: Any, private val data: Any) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val holder = owner as BaseViewHolder
                val adapter = data as BaseQuickAdapter<*, *>
                val position = holder.bindingAdapterPosition
                // NO_POSITION means the row is being removed or is not yet laid out, so the tap is
                // ignored.
                if (position != RecyclerView.NO_POSITION) {
                    val dataPosition = position - adapter.headerLayoutCount
                    val listener = adapter.getOnItemClickListener()
                    if (listener != null) {
                        // The item click listener must be an ActionRouter. Its actionId picks which
                        // screen receives the selected template.
                        val router = listener as ActionRouter
                        when (router.actionId) {
                            3 -> {
                                val activity = router.target as ImageMattingResultActivity
                                // items after the first two need VIP when locked
                                if (dataPosition > 1 && activity.viewModel.isVip) {
                                    VipFragment.VipLauncher.start(activity, "")
                                } else {
                                    val templates = activity.viewModel.templates.value
                                    if (templates != null) {
                                        val model = activity.viewModel
                                        model.templateData.value = templates[dataPosition]
                                    }
                                }
                            }
                            else -> {
                                val fragment = router.target as TemplateFragment
                                val templates = fragment.viewModel.templates.value
                                if (templates != null) {
                                    val model = fragment.viewModel
                                    // The template is stored in selectedTemplate first and read
                                    // back for the preview start, so the preview gets the same
                                    // object the view model holds.
                                    model.selectedTemplate.value = templates[dataPosition]
                                    val activity = fragment.requireActivity()
                                    TemplatePreviewActivity.start(activity, fragment.viewModel.selectedTemplate.value!!)
                                }
                            }
                        }
                    }
                }
            }
            1 -> {
                val fragment = owner as FilterFragment
                val bindDialog = data as Ref.ObjectRef<*>
                // Cancels the fragment's countdown, then dismisses the dialog held in the Ref; a
                // null element skips the dismiss.
                fragment.countDownTimer?.cancel()
                (bindDialog.element as CommonBindDialog<*>?)?.dismiss()
            }
            2 -> {
                val binding = owner as DialogVipBackBinding
                val fragment = data as VipFragment
                // The icon swap and the pay channel choice happen together so the shown selection
                // matches the view model.
                binding.ivWechat.setImageResource(R.drawable.vip_channel_unselected)
                binding.ivQq.setImageResource(R.drawable.vip_channel_selected)
                fragment.getViewModel().selectPayChannel(PayChannel.ALIPAY)
            }
            3 -> {
                // Kind 3 forwards the adapter, its view holder and the clicked view unchanged to
                // RMCommandAdapter.OooO0O0.
                RMCommandAdapter.OooO0O0(owner as RMCommandAdapter, data as RViewHolder, v)
            }
            else -> {
                // Any kind other than 0 to 3 is treated as an AdvanceExitDialog click and
                // forwarded to AdvanceExitDialog.OooO00o.
                AdvanceExitDialog.OooO00o(owner as AdvanceExitDialog, data as AdvanceExitDialog.OnClickListener, v)
            }
        }
    }
}
