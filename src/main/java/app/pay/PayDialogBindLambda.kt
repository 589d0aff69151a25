/*
 * Wires the pay dialog's cancel and confirm buttons to click listeners that both act on the given
 * dialog with kind 0.
 */
package app.pay

import android.app.Dialog
import com.welsalia.huifuwepay.databinding.HuifuPayDialogBinding

object PayDialogBindLambda: (HuifuPayDialogBinding, Dialog) -> Unit {
    override fun invoke(dialogBinding: HuifuPayDialogBinding, dialog: Dialog) {
        // 取消
        dialogBinding.onClickCancel = ViewClickListener(dialog,0)
        // 确认支付
        dialogBinding.onClickConfirm = PayConfirmClickListener(dialog,0)
    }
}
