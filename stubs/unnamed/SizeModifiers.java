// Stand-in for Compose foundation's size modifiers (Modifier.fillMaxWidth/size/width/height/heightIn) under the name
// the settings screens call them by. They only chain a SizeModifier/FillModifier element; nothing is measured.
package unnamed;

public final class SizeModifiers {
    private SizeModifiers() {
    }

    /** Modifier.fillMaxWidth(). */
    public static final FillModifier fillWidth = Sizes.FILL_MAX_WIDTH;

    /** Modifier.size(size): width and height both exactly size dp. */
    public static AnimationSpec size(f61 modifier, float size) {
        return chain(modifier, new SizeModifier(size, size, size, size, true));
    }

    /** Modifier.width(width). */
    public static AnimationSpec width(f61 modifier, float width) {
        return chain(modifier, new SizeModifier(width, Float.NaN, width, Float.NaN, true));
    }

    /** Modifier.height(height). */
    public static AnimationSpec height(f61 modifier, float height) {
        return chain(modifier, new SizeModifier(Float.NaN, height, Float.NaN, height, true));
    }

    /** Modifier.heightIn(min, max) with defaults: mask bit 1 leaves min, bit 2 max unspecified. */
    public static AnimationSpec heightIn(f61 modifier, float min, float max, int mask) {
        return chain(modifier, new SizeModifier(Float.NaN, (mask & 1) != 0 ? Float.NaN : min, Float.NaN,
                (mask & 2) != 0 ? Float.NaN : max, true));
    }

    private static AnimationSpec chain(f61 modifier, SizeModifier element) {
        return modifier instanceof AnimationSpec ? ((AnimationSpec) modifier).then(element)
                : (AnimationSpec) CombinedModifier.of(modifier, element);
    }

    /** Modifier.fillMaxWidth() under the name the root restart dialog reads. */
    public static final FillModifier fillMaxWidth = Sizes.FILL_MAX_WIDTH;
}
