/*
 * Value holder that pairs a slide-offset lambda with an animation spec, with equality, hash code
 * and text all built from both fields. Both fields must be non-null for equals and hashCode to
 * work.
 */
package unnamed;

public final class SlideData {
    public final TransitionColorTarget animationSpec;
    public final BodyLambda slideOffset;

    public SlideData(BodyLambda slideOffset, TransitionColorTarget animationSpec) {
        this.slideOffset = slideOffset;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o instanceof SlideData) {
            SlideData slide = (SlideData) o;
            return this.slideOffset.equals(slide.slideOffset) && this.animationSpec.equals(slide.animationSpec);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the offset hash plus the spec hash, so two instances with equal
        // fields always produce the same hash.
        return this.animationSpec.hashCode() + this.slideOffset.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Slide(slideOffset=" + this.slideOffset + ", animationSpec=" + this.animationSpec + ")";
    }
}
