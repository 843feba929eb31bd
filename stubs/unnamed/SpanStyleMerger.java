// Stands in for Compose UI text's SpanStyle.merge / fastMerge: a copy of style where every given value that is
// specified (not null, not the unspecified colour / TextUnit, not NaN alpha) replaces style's own.
package unnamed;

/**
 * Builds a new SpanStyle on every call; when style has no foreground, its colour and font size
 * count as unspecified and its weight as null, so only the given values fill the merged
 * foreground.
 */
public final class SpanStyleMerger {
    private SpanStyleMerger() {
    }

    public static SpanStyle merge(SpanStyle style, long color, long fontSize, FontWeight fontWeight, Object fontStyle,
            Object fontSynthesis, Object fontFamily, String fontFeatureSettings, long letterSpacing, Object baselineShift,
            Object textGeometricTransform, Object localeList, long background, Object textDecoration, Object shadow,
            Object drawStyle, Object brush, float alpha) {
        SpanStyle merged = new SpanStyle();
        SpanStyle.Foreground base = style.foreground;
        long baseColor = base == null ? ColorValue.UNSPECIFIED : base.color();
        long baseSize = base == null ? ColorToken.UNSPECIFIED_UNIT : base.fontSize();
        FontWeight baseWeight = base == null ? null : base.fontWeight();
        merged.foreground = SpanStyle.foreground(
                color != ColorValue.UNSPECIFIED ? color : baseColor,
                !ColorToken.isUnspecified(fontSize) ? fontSize : baseSize,
                fontWeight != null ? fontWeight : baseWeight);
        merged.fontStyle = fontStyle != null ? fontStyle : style.fontStyle;
        merged.fontSynthesis = fontSynthesis != null ? fontSynthesis : style.fontSynthesis;
        merged.fontFamily = fontFamily != null ? fontFamily : style.fontFamily;
        merged.fontFeatureSettings = fontFeatureSettings != null ? fontFeatureSettings : style.fontFeatureSettings;
        merged.letterSpacing = !ColorToken.isUnspecified(letterSpacing) ? letterSpacing : style.letterSpacing;
        merged.baselineShift = baselineShift != null ? baselineShift : style.baselineShift;
        merged.textGeometricTransform = textGeometricTransform != null ? textGeometricTransform : style.textGeometricTransform;
        merged.localeList = localeList != null ? localeList : style.localeList;
        merged.background = background != ColorValue.UNSPECIFIED ? background : style.background;
        merged.textDecoration = textDecoration != null ? textDecoration : style.textDecoration;
        merged.shadow = shadow != null ? shadow : style.shadow;
        merged.drawStyle = drawStyle != null ? drawStyle : style.drawStyle;
        merged.brush = brush != null ? brush : style.brush;
        merged.alpha = !Float.isNaN(alpha) ? alpha : style.alpha;
        return merged;
    }
}
