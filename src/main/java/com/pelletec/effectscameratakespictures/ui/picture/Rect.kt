package com.pelletec.effectscameratakespictures.ui.picture

/** A rectangle in pixels: its top-left corner ([x], [y]), [width] and [height]. */
class Rect {
    var x = 0f
    var y = 0f
    var width = 0f
    var height = 0f

    fun init(x: Float, y: Float, width: Float, height: Float) {
        this.x = x
        this.y = y
        this.width = width
        this.height = height
    }
}
