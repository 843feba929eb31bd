/*
 * Runs one of two cancel actions picked by kind, whether triggered by a CancellationSignal or
 * called as a one-argument function, where the cause is ignored. Kind 0 passes null to a Consumer
 * target, and any other kind resets two offset states on a text field selection controller's
 * render state.
 */
package unnamed;

import android.os.CancellationSignal;
import java.util.function.Consumer;

public final class CancelAction implements CancellationSignal.OnCancelListener, kotlin.jvm.functions.Function1 {
    public final int kind;
    /**
     * Must be set before a cancel arrives: kind 0 needs a non-null Consumer here, while other
     * kinds expect a controller and do nothing when it is null.
     */
    public Object target;

    public CancelAction(int kind) {
        this.kind = kind;
    }

    /** As a job's completion handler: the same work as a cancel, whatever the cause. */
    @Override
    public final Object invoke(Object cause) {
        onCancel();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final void onCancel() {
        switch (this.kind) {
            case 0:
                Consumer sink = (Consumer) this.target;

                sink.accept(null);
                return;
            default:
                TextFieldSelectionController c = (TextFieldSelectionController) this.target;

                if (c != null) {
                    RenderState renderState = (RenderState) c.renderState;

                    if (renderState != null) {
                        renderState.sliderLimit.setValue(TextLayoutConstants.toOffset(TextLayoutConstants.zeroOffset));
                    }

                    RenderState latestState = (RenderState) c.renderState;

                    if (latestState != null) {
                        latestState.sliderOffset.setValue(TextLayoutConstants.toOffset(TextLayoutConstants.zeroOffset));
                    }
                }

                return;
        }
    }
}
