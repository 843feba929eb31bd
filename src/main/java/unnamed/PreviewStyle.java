package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The press/drag animation state of the preview samples (a Kyant-style damped drag animation with its interactive
 * highlight): PreviewSamplesKt hands it to the button and card previews (theme_style), and the same object is
 * PanelAnimationLambda's state (its drag start/stop, velocity and layer kinds) and AnimationValueProvider's owner
 * (registering it, its progress and the inner shadow). No one builds one in the first commit, so its members are the
 * ones those callers use: styleModifier is the gesture modifier the previews append, value the dragged position,
 * pressProgress the 0..1 press progress, scaleX/scaleY/deformation the animated layer values.
 */
public class PreviewStyle {
    /** Called when a drag starts, with the state and the pointer position (a boxed Offset). */
    public interface StartCallback {
        void onStart(PreviewStyle state, Object position);
    }

    /** Called when a drag ends. */
    public interface StopCallback {
        void onStop(PreviewStyle state);
    }

    /** Where a state registers itself when its animation starts. */
    public interface Registry {
        void register(PreviewStyle state);
    }

    /** A value read while drawing (the state's progress). */
    public interface Progress {
        Object read();
    }

    public AnimationSpec styleModifier;
    public StartCallback startCallback;
    public StopCallback stopCallback;
    public DragTracker dragTracker;
    public CoroutineScope scope;
    public ValueBounds bounds;
    public AnimatableState value;
    public AnimatableState pressProgress;
    public AnimatableState scaleX;
    public AnimatableState scaleY;
    public AnimatableState deformation;
    public Registry registry;
    public Progress progress;

    /** The dragged position (within bounds). */
    public float position() {
        return ((Number) value.getCurrentValue()).floatValue();
    }

    /** The press progress, which the highlight's strength follows. */
    public float springValue() {
        return ((Number) pressProgress.getCurrentValue()).floatValue();
    }

    /** The press progress as the inner shadow reads it (guess: the same value as springValue). */
    public float scale() {
        return springValue();
    }
}
