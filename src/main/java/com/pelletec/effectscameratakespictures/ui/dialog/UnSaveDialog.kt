/*
 * A confirmation dialog, described by its class comment as the one shown for unsaved data, whose
 * cancel button only closes it and whose confirm button closes it and then runs the callback given
 * at construction. onStart styles the window each time the dialog starts: centred, wrapping its
 * content, the background dimmed by half and its own background transparent. showIn adds the
 * fragment if needed and shows it in one synchronous commit.
 */
package com.pelletec.effectscameratakespictures.ui.dialog

import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.pelletec.effectscameratakespictures.databinding.DialogUnSaveBinding

/**
 * 未保存数据的模态框
 */
class UnSaveDialog(
    val onConfirmClickListener: () -> Unit = {}
) : DialogFragment() {
    // Inflated on first access, which is the onCreateView call, and the same view tree is returned
    // on every later access.
    private val binding by lazy {
        DialogUnSaveBinding.inflate(layoutInflater)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        // Dismissing first means the dialog is already closing when the callback runs.
        binding.tvConfirm.setOnClickListener {
            dismiss()
            onConfirmClickListener()
        }

    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            val attributes = it.attributes
            attributes.dimAmount = 0.5f
            attributes.format = PixelFormat.TRANSPARENT
            attributes.width = WindowManager.LayoutParams.WRAP_CONTENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes.gravity = Gravity.CENTER
            it.attributes = attributes
            it.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            it.decorView.setPadding(0, 0, 0, 0)
            // Display cutout mode exists only from API 28, and the attributes are assigned again
            // so the extra field takes effect.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                it.attributes = attributes
            }
            // The transparent window background leaves only the inflated layout visible.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * 显示
     */
    fun showIn(fragmentActivity: FragmentActivity) {
        val fragmentManager = fragmentActivity.supportFragmentManager
        //避免重复添加
        fragmentManager.executePendingTransactions()
        fragmentManager.beginTransaction().apply {
            if (!this@UnSaveDialog.isAdded) {
                add(
                    this@UnSaveDialog,
                    this@UnSaveDialog.tag
                )
            }
            // Show is called even when the fragment was already added, so an already added
            // instance is shown again.
            show(this@UnSaveDialog)
            //保证此Fragment一定会添加进去,show进去
            commitNowAllowingStateLoss()
        }

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
