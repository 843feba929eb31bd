package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The three layout-node setters of a SubcomposeLayoutState (Compose UI), merged under one short name;
 * each is invoked with the layout node and the value to set. Kind 2 (setRoot) attaches the
 * controller's subcompositions state, made on first use with the controller's reuse policy. Kind 0
 * (setCompositionContext) and kind 1 (setMeasurePolicy) hand values to that state's composition and
 * measuring, which the layout stand-in does not run, so they only make sure the state exists.
 */
public final class t72 implements Function2 {
    public final SubcomposeLayoutController controller;
    public final int kind;

    public t72(SubcomposeLayoutController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node, Object value) {
        SubcomposeLayoutController c = this.controller;
        if (c.state == null) {
            ew0 state = new ew0();
            state.a = c.measurePolicy;
            c.state = state;
        }
        return Unit.INSTANCE;
    }
}
