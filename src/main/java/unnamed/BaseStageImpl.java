/*
 * Reads two slots from the accessor, a Padding at index 1 and a DelegatingLayout at index 0, and
 * forwards a layout call to the layout. A positive padding value wraps the incoming applier in a
 * WrappedStage, and a non-null stage is bundled with the bounds into a Callbacks object. Both
 * wrappers are fully written before being handed on.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class BaseStageImpl extends SlotOp {
    public static final BaseStageImpl INSTANCE = new BaseStageImpl(0, 2, 1);

    @Override
    public final void apply(SlotAccessor params, NodeApplier input, ComposerOps bounds, ApplyContext frame, Anchor2 stage) {
        Padding slot = (Padding) params.c(1);
        // A missing Padding counts as radius 0, so the input is passed through unwrapped.
        int radius = slot != null ? slot.a : 0;

        DelegatingLayout layer = (DelegatingLayout) params.c(0);

        NodeApplier wrappedStage;

        if (radius > 0) {
            WrappedStage temp = new WrappedStage();

            temp.f = input;
            temp.d = radius;
            // The fence keeps the field writes above from being reordered after the store that
            // publishes the wrapper.
            VarHandle.storeStoreFence();
            wrappedStage = temp;
        } else
            wrappedStage = input;

        Callbacks onStart;

        // Without a stage, dispatchLayout receives null in place of a callbacks object.
        if (stage != null) {
            Callbacks temp = new Callbacks();

            temp.d = stage;
            temp.e = bounds;

            VarHandle.storeStoreFence();
            onStart = temp;
        } else {
            onStart = null;
        }
        // If slot 0 holds no DelegatingLayout, the cast above fails; if it holds null, this call
        // throws.
        layer.dispatchLayout(wrappedStage, bounds, frame, onStart);
    }

    public BaseStageImpl(int first, int second, int third) {
        super(first, second, third);
    }
}
