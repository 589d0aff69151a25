package app.pay

import com.pelletec.effectscameratakespictures.R
import com.rainy.dialog.CommonBindDialog
import com.welsalia.huifuwepay.databinding.HuifuPayDialogBinding

/** Sets up the WeChat-pay waiting dialog: the huifu pay layout, bound by PayDialogBindLambda. */
object PayDialogSetup : (CommonBindDialog<HuifuPayDialogBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<HuifuPayDialogBinding>) {
        dialog.layoutId = R.layout.huifu_pay_dialog
        dialog.bindAction = PayDialogBindLambda
    }
}
