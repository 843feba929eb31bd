/*
 * Holds a color scheme's inputs and turns a DynamicColor role into an ARGB int. resolveColor picks
 * the 2021 or 2025 resolver from the spec fixed at construction. It caches the resolved Hct in the
 * role's own map, keyed by this scheme, and then applies the role's optional opacity to the alpha
 * byte.
 */
package unnamed;

import java.util.HashMap;

public class ColorRoleSpec {
    public final Hct palette;
    public final ColorVariant variant;
    public final boolean enabled;
    public final TonePalette surface;
    public final TonePalette onSurface;
    public final TonePalette primary;
    public final TonePalette secondary;
    public final TonePalette tertiary;
    public final DeviceType device;
    public final TonePalette border;
    public final SpecVersion spec;
    public final Alignment2 cache;

    public ColorRoleSpec(Hct palette, ColorVariant variant, boolean enabled, TonePalette surface, TonePalette onSurface, TonePalette primary, TonePalette secondary, TonePalette tertiary, DeviceType device, SpecVersion spec, TonePalette border) {
        SpecVersion specVersion;
        this.palette = palette;
        this.variant = variant;
        this.enabled = enabled;
        this.surface = surface;
        this.onSurface = onSurface;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.device = device;
        this.border = border;
        // Variants with ordinals 0 and 5 to 8 are pinned to SPEC_2021 whatever spec is passed;
        // only ordinals 1 to 4 keep the requested one, and any other ordinal fails.
        switch (variant.ordinal()) {
            case 0:
            case 5:
            case 6:
            case 7:
            case 8:
                specVersion = SpecVersion.SPEC_2021;
                break;
            case 1:
            case 2:
            case 3:
            case 4:
                specVersion = spec;
                break;
            default:
                Checks.fail();
                throw null;
        }

        this.spec = specVersion;
        this.cache = new Alignment2(12);
    }

    public ColorRoleSpec(Hct sourceColor, ColorVariant variant, boolean isDark, SpecVersion specVersion, TonePalette primaryPalette, TonePalette secondaryPalette, TonePalette tertiaryPalette, TonePalette neutralPalette, TonePalette neutralVariantPalette, TonePalette border) {
        // Delegates with device PHONE, passing the five palettes into the primary constructor's
        // palette slots in the order given and using ChangedFlags.defaultBorder when border is
        // null.
        this(sourceColor, variant, isDark, primaryPalette, secondaryPalette, tertiaryPalette, neutralPalette, neutralVariantPalette, DeviceType.PHONE, specVersion, border == null ? ChangedFlags.defaultBorder(25.0d, 84.0d) : border);
    }

    public final int resolveColor(DynamicColor role) {
        Double valueOf;
        SpecSelector opacity = role.opacity;
        HashMap $this$getOrPut$iv = role.k;
        // The cache lives on the role and is keyed by this scheme instance; ColorRoleSpec does not
        // override equals, so two schemes with equal inputs get separate entries.
        Object value$iv = $this$getOrPut$iv.get(this);
        if (value$iv == null) {
            Object answer$iv$iv = (this.spec == SpecVersion.SPEC_2025 ? SchemeComponents.RESOLVER_2025 : SchemeComponents.RESOLVER_2021).resolveHct(this, role);
            // When the map already holds more than four entries it is emptied before the new one
            // is stored, so it never grows past five.
            if ($this$getOrPut$iv.size() > 4) {
                $this$getOrPut$iv.clear();
            }
            $this$getOrPut$iv.put(this, answer$iv$iv);
            value$iv = answer$iv$iv;
        }
        Hct tone = (Hct) value$iv;
        int color = tone.argb;
        if (opacity != null) {
            valueOf = (Double) opacity.evaluate(this);
        } else {
            valueOf = null;
        }
        Double alpha = valueOf;
        // A missing opacity function, or one that returns null, leaves the resolver's alpha
        // untouched.
        if (opacity == null || alpha == null) {
            return color;
        }
        // Opacity is scaled to a byte, so 0.5 gives rint(127.5)=128; results outside 0 to 255 are
        // clamped before they replace the top byte of the color.
        int alphaByte = (int) Math.rint(alpha.doubleValue() * 255.0d);
        int clampedAlpha = LayoutMath.clampInt(alphaByte, 0, 255);
        return ((color & 16777215) | (clampedAlpha << 24));
    }
}
