package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The controller AnimateTransitionCoroutine drives: a PositionController (offset and secondary
 * animatables, run by MultiStepCoroutine) that is also the host of a SpringSequence (progress,
 * visibility, two scales), with the velocity tracker of the drag (velocityState.value, a
 * TouchVelocityTracker), the scope its own animations run in and the current offset. A plain
 * holder like PositionController: the owner fills the fields. Shape guessed from its one caller.
 */
public class TransitionController extends PositionController implements SpringAnimationState {
    public BoolHolder velocityState;
    public CoroutineScope scope;
    public MutableState offset;
    public w9 progress;
    public n52 progressSpec;
    public w9 visibility;
    public n52 visibilitySpec;
    public w9 firstScale;
    public n52 firstScaleSpec;
    public w9 secondScale;
    public n52 secondScaleSpec;

    @Override
    public w9 getProgress() {
        return progress;
    }

    @Override
    public n52 getProgressSpec() {
        return progressSpec;
    }

    @Override
    public w9 getVisibility() {
        return visibility;
    }

    @Override
    public n52 getVisibilitySpec() {
        return visibilitySpec;
    }

    @Override
    public w9 getFirstScale() {
        return firstScale;
    }

    @Override
    public n52 getFirstScaleSpec() {
        return firstScaleSpec;
    }

    @Override
    public w9 getSecondScale() {
        return secondScale;
    }

    @Override
    public n52 getSecondScaleSpec() {
        return secondScaleSpec;
    }
}
