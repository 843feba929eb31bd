/*
 * Describes a color role by its name, palette, tone and optional chroma, background, contrast,
 * delta-pair and opacity functions. a resolves a tone through one of two spec tables, b copies the
 * fields into a FallbackSpecSet, and equals, hashCode and toString cover the same ten fields. The
 * k map takes no part in any of them.
 */
package unnamed;

import java.util.HashMap;

public final class DynamicColor {
    public HashMap k;
    public BodyLambda chromaMultiplier;
    public BodyLambda contrastCurve;
    public BodyLambda background;
    public BodyLambda secondBackground;
    public String name;
    public BodyLambda palette;
    public SpecSelector opacity;
    public BodyLambda tone;
    public boolean isBackground;
    public BodyLambda toneDeltaPair;

    /**
     * SPEC_2025 role specs resolve through ToneSpecs.latest, any other spec through
     * ToneSpecs.legacy; both receive the role spec and this color.
     */
    public final double a(ColorRoleSpec colorRoleSpec) {
        return (colorRoleSpec.spec == SpecVersion.SPEC_2025 ? ToneSpecs.latest : ToneSpecs.legacy).toneFor(colorRoleSpec, this);
    }

    public final FallbackSpecSet b() {
        // Copies the ten fields by reference into a new FallbackSpecSet.
        FallbackSpecSet builder = new FallbackSpecSet();
        builder.name = this.name;
        builder.palette = this.palette;
        builder.tone = this.tone;
        builder.isBackground = this.isBackground;
        builder.chromaMultiplier = this.chromaMultiplier;
        builder.background = this.background;
        builder.secondBackground = this.secondBackground;
        builder.contrastCurve = this.contrastCurve;
        builder.toneDeltaPair = this.toneDeltaPair;
        builder.opacity = this.opacity;
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicColor)) {
            return false;
        }
        DynamicColor dynamicColor = (DynamicColor) obj;
        // tone is compared by calling its own equals, so this.tone must be non-null here.
        if (!ActionConstants.equal(this.name, dynamicColor.name) || !ActionConstants.equal(this.palette, dynamicColor.palette) || !this.tone.equals(dynamicColor.tone) || this.isBackground != dynamicColor.isBackground || !ActionConstants.equal(this.chromaMultiplier, dynamicColor.chromaMultiplier) || !ActionConstants.equal(this.background, dynamicColor.background) || !ActionConstants.equal(this.secondBackground, dynamicColor.secondBackground) || !ActionConstants.equal(this.contrastCurve, dynamicColor.contrastCurve) || !ActionConstants.equal(this.toneDeltaPair, dynamicColor.toneDeltaPair) || !ActionConstants.equal(this.opacity, dynamicColor.opacity)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name, palette and tone are dereferenced without null checks and must be set; each
        // optional field adds 0 when null. Each step multiplies the running sum by 31, e.g. name
        // hash 2 and palette hash 5 give (5 + 62) * 31 = 2077.
        int hashCode = this.name.hashCode() * 31;
        int hashCode2 = (this.palette.hashCode() + hashCode) * 31;
        int hashCode3 = Assertions.hashBooleanInto((this.tone.hashCode() + hashCode2) * 31, 31, this.isBackground);
        BodyLambda bodyLambda2 = this.chromaMultiplier;
        int hashCode4 = (hashCode3 + (bodyLambda2 == null ? 0 : bodyLambda2.hashCode())) * 31;
        BodyLambda bodyLambda3 = this.background;
        int hashCode5 = (hashCode4 + (bodyLambda3 == null ? 0 : bodyLambda3.hashCode())) * 31;
        BodyLambda bodyLambda4 = this.secondBackground;
        int hashCode6 = (hashCode5 + (bodyLambda4 == null ? 0 : bodyLambda4.hashCode())) * 31;
        BodyLambda bodyLambda5 = this.contrastCurve;
        int hashCode7 = (hashCode6 + (bodyLambda5 == null ? 0 : bodyLambda5.hashCode())) * 31;
        BodyLambda bodyLambda6 = this.toneDeltaPair;
        int hashCode8 = (hashCode7 + (bodyLambda6 == null ? 0 : bodyLambda6.hashCode())) * 31;
        SpecSelector specSelector = this.opacity;
        // opacity comes last, so its hash is added without a further multiply.
        return hashCode8 + (specSelector != null ? specSelector.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "DynamicColor(name=" + this.name + ", palette=" + this.palette + ", tone=" + this.tone + ", isBackground=" + this.isBackground + ", chromaMultiplier=" + this.chromaMultiplier + ", background=" + this.background + ", secondBackground=" + this.secondBackground + ", contrastCurve=" + this.contrastCurve + ", toneDeltaPair=" + this.toneDeltaPair + ", opacity=" + this.opacity + ")";
    }
}
