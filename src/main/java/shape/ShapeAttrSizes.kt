package shape

/**
 * Indexes, in a shape view's styleable, of its drawable's sizes.
 */
interface ShapeAttrSizes {
    val width: Int
    val height: Int
    val radius: Int
    val radiusInTopLeft: Int
    val radiusInTopRight: Int
    val radiusInBottomLeft: Int
    val radiusInBottomRight: Int
    val strokeSize: Int
    val strokeDashGap: Int
    val strokeDashSize: Int
    val shadowSize: Int
    val shadowOffsetX: Int
    val shadowOffsetY: Int
    val ringThicknessSize: Int
    val ringThicknessRatio: Int
    val ringInnerRadiusSize: Int
    val ringInnerRadiusRatio: Int
}
