package unnamed;

/**
 * The animated values one background animation work drives (through SpringSequence cases 1 to 3:
 * visibility to 1, both scales to 1.3928572): a progress, a visibility and two scales, each with the
 * spring it moves by. A plain holder: the owner supplies the animatables and springs. Shape guessed
 * from its one caller.
 */
public final class WorkerState implements SpringAnimationState {
    public final w9 progress;
    public final n52 progressSpec;
    public final w9 visibility;
    public final n52 visibilitySpec;
    public final w9 firstScale;
    public final n52 firstScaleSpec;
    public final w9 secondScale;
    public final n52 secondScaleSpec;

    public WorkerState(w9 progress, n52 progressSpec, w9 visibility, n52 visibilitySpec, w9 firstScale,
            n52 firstScaleSpec, w9 secondScale, n52 secondScaleSpec) {
        this.progress = progress;
        this.progressSpec = progressSpec;
        this.visibility = visibility;
        this.visibilitySpec = visibilitySpec;
        this.firstScale = firstScale;
        this.firstScaleSpec = firstScaleSpec;
        this.secondScale = secondScale;
        this.secondScaleSpec = secondScaleSpec;
    }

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
