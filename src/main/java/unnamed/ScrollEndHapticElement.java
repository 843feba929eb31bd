/*
 * A modifier element identified only by hapticFeedbackType: equals and hashCode compare that value
 * alone, so elements with the same type count as equal. create builds a HapticScroller node that
 * starts in the Idle phase, and update copies the type onto an existing node.
 */
package unnamed;

final class ScrollEndHapticElement
        extends ModifierElement2 {
    public int hapticFeedbackType;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ScrollEndHapticElement)) {
            return false;
        }
        ScrollEndHapticElement scrollEndHapticElement = (ScrollEndHapticElement) object;
        if (this.hapticFeedbackType != scrollEndHapticElement.hapticFeedbackType) {
            return false;
        }
        return true;
    }

    @Override
    public final ModifierNode create() {
        int n = this.hapticFeedbackType;
        HapticScroller hardwareAccelerationHint = new HapticScroller();
        hardwareAccelerationHint.hapticFeedbackType = n;
        hardwareAccelerationHint.phase = ScrollPhase.Idle;
        return hardwareAccelerationHint;
    }

    @Override
    public final void update(ModifierNode node) {
        HapticScroller scrollEndHaptic = (HapticScroller)node;
        // Only the type is replaced; the node's current phase is left as it is.
        scrollEndHaptic.hapticFeedbackType = this.hapticFeedbackType;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.hapticFeedbackType);
    }

    @Override
    public final String toString() {
        // The type is shown through SelectionOptions.describe rather than as a raw integer.
        String string = SelectionOptions.describe(this.hapticFeedbackType);
        return "ScrollEndHapticElement(hapticFeedbackType=" + string + ")";
    }

    public ScrollEndHapticElement() {
    }
}
