package com.pelletec.effectscameratakespictures.ui.picture

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

/** Draws a border around the photo being edited on the collage canvas. */
class SelectedView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) :
    View(context, attrs) {
    private val paint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
        color = Color.WHITE
    }
    private val border = android.graphics.RectF()
    private var angle = 0f

    /**
     * Frames [photoView] (placed inside its slot's frame layout) with the size kept in [state] as
     * fractions of the canvas, turned by the photo's angle kept in state.lastY.
     */
    fun updateSelection(state: TouchState, canvasWidth: Int, canvasHeight: Int, photoView: ImageView, defaultAngle: Double) {
        val frame = photoView.parent as View
        val left = frame.x + photoView.x
        val top = frame.y + photoView.y
        border.set(left, top, left + state.lastX * canvasWidth, top + state.distance * canvasHeight)
        angle = state.lastY
        visibility = VISIBLE
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        canvas.rotate(angle, border.centerX(), border.centerY())
        canvas.drawRect(border, paint)
        canvas.restore()
    }
}
