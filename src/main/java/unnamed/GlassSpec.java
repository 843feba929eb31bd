/*
 * Value holder for three glass display flags; equals, hashCode and toString all use the same three
 * fields.
 */
package unnamed;

public final class GlassSpec {
    public boolean floating;
    public boolean effectiveBlur;
    public boolean effectiveLiquidGlass;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GlassSpec)) {
            return false;
        }
        GlassSpec g = (GlassSpec) o;
        if (floating != g.floating) {
            return false;
        }
        if (effectiveBlur != g.effectiveBlur) {
            return false;
        }
        return effectiveLiquidGlass == g.effectiveLiquidGlass;
    }

    @Override
    public final int hashCode() {
        // Mixes floating times 31 with effectiveBlur through Assertions.mixBoolean, then adds
        // effectiveLiquidGlass's hash, so specs equal under equals hash alike.
        return Boolean.hashCode(effectiveLiquidGlass) + Assertions.mixBoolean(Boolean.hashCode(floating) * 31, 31, effectiveBlur);
    }

    @Override
    public final String toString() {
        return "GlassSpec(floating=" + floating + ", effectiveBlur=" + effectiveBlur + ", effectiveLiquidGlass=" + effectiveLiquidGlass + ")";
    }
}
