package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * CardPreview's restart block: kind 0 is registered on the early exit for a non-positive scale, kind 1 on the normal
 * exit; both compose CardPreview again with the captured arguments. The caller's change flags are not captured, so
 * the call passes bit 0 only (guess: every slot is compared again anyway).
 */
public final class PreviewRestartLambda implements Function2 {
    public final int kind;
    public float densityScale;
    public Producer content;
    public PreviewStyle style;
    public boolean enabled;
    public LayoutNode3 progress;
    public MotionState motionState;
    public Producer onClick;

    public PreviewRestartLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        PreviewSamplesKt.CardPreview(densityScale, content, style, enabled, progress, motionState, onClick,
                (Composer) composer, ChangedFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
