/*
 * Two composable callbacks, chosen by kind, share the fields content, colors and state, which are
 * read when g runs. The default kind copies those three fields into a kind-0 instance and passes
 * it, remembered under a fixed key, to Composables.render along with state. Kind 0 turns colors
 * into a provided value through VisibilityUtils.DEFAULT_SAMPLER and provides it around a
 * remembered LambdaCapture(2) that holds content and state. Both kinds return ph2.a.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ComposableContentLambda implements ek0 {
    public final int kind;
    public aq content;
    public SessionController colors;
    public ContentState state;

    public ComposableContentLambda(int kind) { this.kind = kind; }

    @Override
    public Object g(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                xk0 c = (xk0) composer;
                // The work runs only when c.R returns true. Its second argument is false when the
                // low two bits of changed equal 2, so changed 2 passes (0, false) and changed 3
                // passes (1, true).
                if (c.R(((Integer) changed).intValue() & 1, (((Integer) changed).intValue() & 3) != 2)) {
                    ProvidedValue providedValue = VisibilityUtils.DEFAULT_SAMPLER.a(this.colors);
                    LambdaCapture resolved = new LambdaCapture(2);
                    resolved.content = this.content;
                    resolved.state = this.state;
                    // Keeps the field stores above from being reordered after the object is handed
                    // on below.
                    VarHandle.storeStoreFence();
                    CommonUtils.ProvideLocal(providedValue, CommonUtils.rememberMutableState(610483127, resolved, c), c, 56);
                } else {
                    c.U();
                }
                return ph2.a;
            }
            default: {
                xk0 c = (xk0) composer;
                if (c.R(((Integer) changed).intValue() & 1, (((Integer) changed).intValue() & 3) != 2)) {
                    // The nested copy gets the colors, content and state held at this call.
                    ComposableContentLambda nested = new ComposableContentLambda(0);
                    nested.colors = this.colors;
                    nested.content = this.content;
                    nested.state = this.state;
                    VarHandle.storeStoreFence();
                    Composables.render(this.state, CommonUtils.rememberMutableState(-284825865, nested, c), c, 48);
                } else {
                    c.U();
                }
                return ph2.a;
            }
        }
    }
}
