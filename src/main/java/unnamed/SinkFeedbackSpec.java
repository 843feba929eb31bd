/*
 * Creates sink feedback animations with a fixed sink amount of 0.85 and the held animation spec.
 * Equality, hash and text depend only on that spec, since the amount never varies.
 */
package unnamed;

public final class SinkFeedbackSpec implements AnimationSpecFactory {
    
    public TransitionTarget animationSpec;

    @Override
    public final a50 createAnimation(CoroutineDelegate composeValue) {
        SinkFeedbackAnimation animation = new SinkFeedbackAnimation();
        animation.source = composeValue;
        animation.sinkAmount = 0.85f;
        animation.animationSpec = animationSpec;
        animation.animatable = hm2.a(1.0f, 0.01f);
        return animation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SinkFeedbackSpec)) return false;
        SinkFeedbackSpec sinkFeedbackSpec = (SinkFeedbackSpec) obj;
        // Comparing 0.85 with itself always matches, so equality rests on animationSpec alone.
        return Float.compare(0.85f, 0.85f) == 0 && animationSpec.equals(sinkFeedbackSpec.animationSpec);
    }

    @Override
    public final int hashCode() {
        int hashcode = Float.hashCode(0.85f);
        // Hash of 0.85 times 31 plus the spec's hash, consistent with equals since both use only
        // the spec.
        return animationSpec.hashCode() + (hashcode * 31);
    }

    @Override
    public final String toString() {
        return "SinkFeedback(sinkAmount=0.85, animationSpec=" + animationSpec + ")";
    }
}
