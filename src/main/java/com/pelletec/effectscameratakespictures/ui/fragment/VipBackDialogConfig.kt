/*
 * Sets up the VIP back dialog: it takes 80% of the width, uses the dialog_vip_back layout and
 * cannot be cancelled by back or an outside touch. A VipBackDialogInit built from this fragment,
 * good and dialog then fills the binding.
 */
package com.pelletec.effectscameratakespictures.ui.fragment

import com.welsalia.common.data.bean.GoodInfo
import com.pelletec.effectscameratakespictures.R
import com.pelletec.effectscameratakespictures.databinding.DialogVipBackBinding
import com.rainy.dialog.CommonBindDialog

internal class VipBackDialogConfig(private val fragment: VipFragment, private val goodInfo: GoodInfo) : Function1<CommonBindDialog<DialogVipBackBinding>, Unit> {
    override fun invoke(dialog: CommonBindDialog<DialogVipBackBinding>) {
        dialog.setWidthScale(0.8f)
        dialog.layoutId = R.layout.dialog_vip_back
        dialog.isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        dialog.bindAction = (
           VipBackDialogInit(
                fragment,
                goodInfo,
                dialog
            )
        )

    }
}
