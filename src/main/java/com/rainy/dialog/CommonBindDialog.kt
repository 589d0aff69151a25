package com.rainy.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A dialog over a data-binding layout. The caller sets the layout, the window settings and the
 * bind action (in bindDialog's block); when the view is created, the layout is inflated with
 * DataBindingUtil and the bind action gets its binding and the dialog (a layout without a binding is
 * shown as it is, with no bind action).
 */
class CommonBindDialog<B : ViewDataBinding> : BaseDialog() {

    /** The data-binding layout whose binding is B. */
    @LayoutRes
    var layoutId: Int = 0

    /** Runs once the layout is inflated, with its binding and the dialog that shows it. */
    var bindAction: ((B, Dialog) -> Unit)? = null

    /** The window animation style (windowEnterAnimation/windowExitAnimation); 0 keeps the theme's. */
    @StyleRes
    var style: Int = 0

    private var binding: B? = null
    private var gravity = Gravity.CENTER
    private var widthScale = 0f
    private var dimAmount: Float? = null
    private var canceledOnTouchOutside = true

    /** Where the window sits on the screen (Gravity flags). */
    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    /** The window width as a share of the screen width (1.0 = full width); 0 keeps the theme's width. */
    fun setWidthScale(scale: Float) {
        widthScale = scale
    }

    /** How much the screen behind is dimmed, 0 (not at all) to 1; unset keeps the theme's. */
    fun setDimAmount(amount: Float) {
        dimAmount = amount
    }

    fun setCanceledOnTouchOutside(cancel: Boolean) {
        canceledOnTouchOutside = cancel
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // A layout with no binding (such as a plain progress panel) is shown as it is.
        return binding?.root ?: inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { bindAction?.invoke(it, requireDialog()) }
    }

    // The window exists by onStart. Its own background and padding are cleared, so the layout's
    // shape is what shows and a width scale of 1.0 spans the whole screen.
    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.decorView.setPadding(0, 0, 0, 0)
            val attributes = it.attributes
            attributes.gravity = gravity
            if (widthScale > 0f) {
                attributes.width = (resources.displayMetrics.widthPixels * widthScale).toInt()
            }
            dimAmount?.let { amount -> attributes.dimAmount = amount }
            if (style != 0) {
                attributes.windowAnimations = style
            }
            it.attributes = attributes
        }
    }
}

/** Builds a CommonBindDialog set up by config; show it with show(activity) or show(fragment). */
fun <B : ViewDataBinding> bindDialog(config: CommonBindDialog<B>.() -> Unit): CommonBindDialog<B> {
    return CommonBindDialog<B>().apply(config)
}
