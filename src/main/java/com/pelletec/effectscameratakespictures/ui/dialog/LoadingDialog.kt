/*
 * Shows a centered loading popup with an animated GIF and a fixed tip text. One lazily inflated
 * binding is returned from onCreateView and reused in onStart. The window styling is done in
 * onStart because the dialog's window can be configured there.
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
import com.bumptech.glide.Glide
import com.pelletec.effectscameratakespictures.databinding.DialogLoadingBinding
import com.pelletec.effectscameratakespictures.R

class LoadingDialog : DialogFragment() {
    val loadingTip: String = "正在生成中，请稍后..."

    /**
     * Lazy inflation makes onCreateView and onStart use the same binding. Inflating twice would
     * fill views that are not on screen.
     */
    private val bindingLazy = lazy {
        DialogLoadingBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return bindingLazy.value.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // Clearing FLAG_NOT_FOCUSABLE lets the dialog window take focus and input.
            clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            //设置dialog背景样式
            attributes = attributes.also {
                it.dimAmount = 0.5f//背景透明度
                //window 背景色
                it.format = PixelFormat.TRANSPARENT
                //设置dialog宽度
                it.width = WindowManager.LayoutParams.WRAP_CONTENT
                //设置dialog高度
                it.height = WindowManager.LayoutParams.WRAP_CONTENT
                //设置Gravity，让它位于屏幕中央
                it.gravity = Gravity.CENTER
            }
            addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) // 状态栏透明
            decorView.setPadding(0, 0, 0, 0)
            // layoutInDisplayCutoutMode only exists from API 28, so older devices skip this block.
            if (Build.VERSION.SDK_INT >= 28) {
                // 如果刘海屏和全面屏幕，内容展示到刘海范围内
                attributes = attributes.also {
                    it.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
            // With a transparent window background only the layout's own views are drawn, over the
            // 0.5 dim.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // window 背景色
        }
        // Taps outside do not dismiss the dialog. Cancelable state is not changed here.
        dialog?.setCanceledOnTouchOutside(false)

        bindingLazy.value.run {
            // The GIF is reloaded on every onStart, for example after returning from the
            // background.
            Glide.with(ivLoading)
                .asGif()
                .load(R.drawable.icon_loading).into(ivLoading)
            tvInfo.text = loadingTip
        }
    }
}
