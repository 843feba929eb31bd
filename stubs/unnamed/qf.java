// Stands in for Compose UI's BlendModeColorFilter under its short name (ColorFilter.tint(color, blendMode)): the
// blend mode (Compose's BlendMode value, 5 = SrcIn) and the colour (a packed Compose Color). Compose's blend
// modes are numbered in the same order as android.graphics.BlendMode, so the platform filter is made from them.
package unnamed;

public class qf extends ColorFilter {
    public final int blendMode;
    public final long color;

    public qf(int blendMode, long color) {
        super(new android.graphics.BlendModeColorFilter(argbOf(color), android.graphics.BlendMode.values()[blendMode]));
        this.blendMode = blendMode;
        this.color = color;
    }

    /** Color.toArgb() for an sRGB colour: the upper 32 bits hold ARGB (other colour spaces are not converted). */
    static int argbOf(long color) {
        return (int) (color >>> 32);
    }
}
