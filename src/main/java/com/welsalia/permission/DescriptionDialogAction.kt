package com.welsalia.permission

import android.view.Gravity
import androidx.lifecycle.LifecycleOwner
import com.pelletec.effectscameratakespictures.R
import com.rainy.dialog.CommonBindDialog
import com.welsalia.common.databinding.AhzyPermissionDescriptionDialogBinding

/**
 * Sets up the dialog that explains a runtime permission ([description]) at the top of the screen of [owner],
 * across the whole width and without dimming, while the system asks for the permission.
 */
class DescriptionDialogAction(
    private val owner: LifecycleOwner,
    private val description: String
) : (CommonBindDialog<AhzyPermissionDescriptionDialogBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<AhzyPermissionDescriptionDialogBinding>) {
        dialog.layoutId = R.layout.ahzy_permission_description_dialog
        dialog.setGravity(Gravity.TOP)
        dialog.setWidthScale(1.0f)
        dialog.setDimAmount(0f)
        dialog.setCanceledOnTouchOutside(false)
        dialog.bindAction = { binding, _ ->
            binding.lifecycleOwner = owner
            binding.description.text = description
        }
    }
}
