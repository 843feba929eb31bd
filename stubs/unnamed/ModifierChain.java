// Stands in for Compose UI's Modifier (see f61); then() answers the same value typed ModifierChain.
package unnamed;

public interface ModifierChain extends UiModifier {
    @Override
    default ModifierChain then(f61 other) {
        return CombinedModifier.of(this, other);
    }

    /**
     * {@code then(element)} for a modifier element typed Holder (Modifier.Element; AnimatedContent's ChildData).
     * Holder is not typed as a modifier here, so the element is not kept; the stand-in lays nothing out.
     */
    default ModifierChain combine(Holder element) {
        return element instanceof f61 ? then((f61) element) : this;
    }

    /** Brush.applyTo(size, paint, alpha) as a brush under this name is asked to: the stand-in only sets the alpha. */
    default void applyTo(float alpha, long size, PaintWrapper paint) {
        paint.setAlpha(alpha);
    }
}
