package styleable

/**
 * Indexes, in a shape view's styleable, of its drawable's kind, fills, strokes, shadow and line.
 */
interface ShapeAttrIds {
    val shapeType: Int
    val solidColor: Int
    val solidCheckedColor: Int
    val solidFocusedColor: Int
    val solidPressedColor: Int
    val solidSelectedColor: Int
    val solidDisabledColor: Int
    val strokeColor: Int
    val strokeCheckedColor: Int
    val strokeFocusedColor: Int
    val strokePressedColor: Int
    val strokeSelectedColor: Int
    val strokeDisabledColor: Int
    val solidGradientStartColor: Int
    val solidGradientCenterColor: Int
    val solidGradientEndColor: Int
    val solidGradientCenterX: Int
    val solidGradientCenterY: Int
    val solidGradientType: Int
    val solidGradientOrientation: Int
    val solidGradientRadius: Int
    val strokeGradientStartColor: Int
    val strokeGradientCenterColor: Int
    val strokeGradientColor: Int
    val strokeGradientOrientation: Int
    val shadowColor: Int
    val lineGravity: Int
}
