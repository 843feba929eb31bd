package unnamed;

/**
 * The host a SpringSequence animates: a progress, a visibility and two scales, each with the
 * spring it moves by.
 */
public interface SpringAnimationState {
    w9 getProgress();

    n52 getProgressSpec();

    w9 getVisibility();

    n52 getVisibilitySpec();

    w9 getFirstScale();

    n52 getFirstScaleSpec();

    w9 getSecondScale();

    n52 getSecondScaleSpec();
}
