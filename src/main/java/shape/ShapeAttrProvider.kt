package shape

/**
 * Indexes, in a shape view's styleable, of its text colours by state, gradient and stroke.
 */
interface ShapeAttrProvider {
    val textColor: Int
    val textCheckedColor: Int
    val textFocusedColor: Int
    val textPressedColor: Int
    val textSelectedColor: Int
    val textDisabledColor: Int
    val textGradientOrientation: Int
    val textStartColor: Int
    val textCenterColor: Int
    val textEndColor: Int
    val textStrokeColor: Int
    val textStrokeSize: Int
}
