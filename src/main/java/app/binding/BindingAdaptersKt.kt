/*
 * Data binding adapters for layout attributes: one writes a good's pay price, after an optional
 * symbol, into a TextView, and the other tints an ImageView with the theme's colorPrimary or
 * clears the tint.
 */
package app.binding

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.pelletec.effectscameratakespictures.R
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.module.mine.vip.AhzyVipViewModel

/**
 * With requireAll = false, a layout may set any subset of the three attributes, and an unset
 * bindReduced arrives as false.
 */
@BindingAdapter(value = ["bindGoodPayPrice", "bindSymbol", "bindReduced"], requireAll = false)
fun setGoodPayPrice(textView: TextView, info: GoodInfo?, symbol: String?, reduced: Boolean) {
    if (info == null) {
        return
    }

    // A null or empty symbol adds nothing, so symbol "$" with price text "9.9" shows "$9.9".
    val s = StringBuilder(if (symbol.isNullOrEmpty()) "" else symbol).append(
        AhzyVipViewModel.buildPayPriceText(
            info, reduced
        )
    )

    textView.text = s.toString()
}

@BindingAdapter("tintPrimaryColor")
fun tintPrimaryColor(imageView: ImageView, tint: Boolean) {
    if (tint) {
        try {
            val ta = imageView.context.obtainStyledAttributes(
                intArrayOf(
                    R.attr.colorPrimary
                )
            )
            // Green is the fallback when the theme gives no colorPrimary.
            imageView.imageTintList = ColorStateList.valueOf(ta.getColor(0, Color.GREEN))
            ta.recycle()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    } else {
        imageView.imageTintList = null
    }
}
