// Stands in for Compose foundation's size modifiers (SizeKt) under the name ScreenContentLambda gives them:
// fillMaxWidth/fillMaxSize elements and Modifier.size/width/height, each chained after the receiver.
package unnamed;

public final class Sizes {
    public static final FillModifier FILL_MAX_WIDTH = new FillModifier(1, 1.0f);
    public static final FillModifier FILL_MAX_SIZE = new FillModifier(2, 1.0f);

    private Sizes() {
    }

    /** Modifier.size(size): width and height both exactly size dp. */
    public static AnimationSpec size(f61 modifier, float size) {
        return ChainedModifier.of(modifier, new SizeModifier(size, size, size, size, true));
    }

    /** Modifier.width(width). */
    public static AnimationSpec width(f61 modifier, float width) {
        return ChainedModifier.of(modifier, new SizeModifier(width, Float.NaN, width, Float.NaN, true));
    }

    /** Modifier.height(height). */
    public static AnimationSpec height(f61 modifier, float height) {
        return ChainedModifier.of(modifier, new SizeModifier(Float.NaN, height, Float.NaN, height, true));
    }
}
