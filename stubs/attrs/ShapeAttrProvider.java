// Stand-in for hjq ShapeView's styleable-index interface (com.hjq.shape, JitPack only): one getter per
// shape attribute, giving that attribute's index in a shape view's styleable. app/core/AppUtils implements
// it for ShapeImageView. (shape.ShapeAttrProvider in the build is another interface: text colours only.)
package attrs;

public interface ShapeAttrProvider {
    int getStrokeDashGapStyleable();
    int getStrokeGradientColorStyleable();
    int getSolidGradientCenterXStyleable();
    int getStrokeSelectedColorStyleable();
    int getSolidGradientOrientationStyleable();
    int getSolidGradientStartColorStyleable();
    int getSolidGradientCenterColorStyleable();
    int getShadowSizeStyleable();
    int getShapeTypeStyleable();
    int getSolidFocusedColorStyleable();
    int getShapeWidthStyleable();
    int getLineGravityStyleable();
    int getRingThicknessSizeStyleable();
    int getSolidDisabledColorStyleable();
    int getRingThicknessRatioStyleable();
    int getStrokeGradientStartColorStyleable();
    int getRadiusInBottomLeftStyleable();
    int getStrokeColorStyleable();
    int getShadowOffsetXStyleable();
    int getRadiusInBottomRightStyleable();
    int getStrokeDashSizeStyleable();
    int getStrokeFocusedColorStyleable();
    int getStrokeDisabledColorStyleable();
    int getSolidGradientTypeStyleable();
    int getStrokePressedColorStyleable();
    int getSolidGradientCenterYStyleable();
    int getShadowOffsetYStyleable();
    int getSolidGradientRadiusStyleable();
    int getStrokeGradientCenterColorStyleable();
    int getSolidSelectedColorStyleable();
    int getSolidGradientEndColorStyleable();
    int getRadiusStyleable();
    int getSolidPressedColorStyleable();
    int getShapeHeightStyleable();
    int getStrokeSizeStyleable();
    int getRingInnerRadiusRatioStyleable();
    int getShadowColorStyleable();
    int getStrokeGradientOrientationStyleable();
    int getSolidColorStyleable();
    int getRingInnerRadiusSizeStyleable();
    int getRadiusInTopRightStyleable();
    int getRadiusInTopLeftStyleable();
}
