// Stand-in for DslTabLayout (com.github.angcyo:DslTabLayout, JitPack only): DslTabIndicator, the bar a
// DslTabLayout draws at its selected tab.
package com.angcyo.tablayout

import android.graphics.Canvas
import android.graphics.Paint

class DslTabIndicator(private val tabLayout: DslTabLayout) {

    /** Width in px; 0 or less: the selected tab's width. */
    var indicatorWidth = 0
        set(value) {
            field = value
            tabLayout.invalidate()
        }

    /** Height in px. */
    var indicatorHeight = 0
        set(value) {
            field = value
            tabLayout.invalidate()
        }

    /** While the selection moves, the bar stretches from the old tab to the new one, then shrinks onto it. */
    var indicatorEnableFlow = false

    /** 0: none, 1: at the top, 2: at the bottom. */
    var indicatorStyle = 2
        set(value) {
            field = value
            tabLayout.invalidate()
        }

    var indicatorColor = 0
        set(value) {
            field = value
            paint.color = value
            tabLayout.invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** Draws the bar between the centres [fromCenter] and [toCenter] at [fraction] of a move (1: arrived). */
    internal fun draw(canvas: Canvas, fromCenter: Float, fromWidth: Int, toCenter: Float, toWidth: Int, fraction: Float) {
        if (indicatorStyle == 0 || indicatorHeight <= 0) {
            return
        }
        val fromHalf = (if (indicatorWidth > 0) indicatorWidth else fromWidth) / 2f
        val toHalf = (if (indicatorWidth > 0) indicatorWidth else toWidth) / 2f
        val left: Float
        val right: Float
        if (indicatorEnableFlow && fromCenter != toCenter) {
            // The leading edge reaches the new tab in the first half, the trailing edge follows in the second.
            val lead = minOf(1f, fraction * 2)
            val trail = maxOf(0f, fraction * 2 - 1)
            if (toCenter > fromCenter) {
                right = lerp(fromCenter + fromHalf, toCenter + toHalf, lead)
                left = lerp(fromCenter - fromHalf, toCenter - toHalf, trail)
            } else {
                left = lerp(fromCenter - fromHalf, toCenter - toHalf, lead)
                right = lerp(fromCenter + fromHalf, toCenter + toHalf, trail)
            }
        } else {
            val center = lerp(fromCenter, toCenter, fraction)
            val half = lerp(fromHalf, toHalf, fraction)
            left = center - half
            right = center + half
        }
        val top = if (indicatorStyle == 1) {
            tabLayout.paddingTop.toFloat()
        } else {
            (tabLayout.height - tabLayout.paddingBottom - indicatorHeight).toFloat()
        }
        canvas.drawRect(left, top, right, top + indicatorHeight, paint)
    }

    private fun lerp(from: Float, to: Float, fraction: Float) = from + (to - from) * fraction
}
