/*
 * Recomposition callback that holds nine captured arguments. When g runs, it passes them with the
 * supplied composer to xl.k, together with a fixed changed mask from RecomposeFlags.updateChanged,
 * and returns the Unit value.
 */
package unnamed;

public final class ScreenStateAction implements ek0 {
    public f61 state;
    public LayoutInfoHolder scope;
    public Extent settings;
    public Arrangement callbacks;
    public VerticalAlignment prefs;
    public FloatSpecEvaluator hostView;
    public boolean enabled;
    public Launcher launcher;
    public BodyLambda listener;

    /**
     * The target argument must be a ComposeContext; the changed argument is not used.
     */
    @Override
    public final Object g(Object target, Object changed) {
        f61 state = this.state;
        LayoutInfoHolder scope = this.scope;
        Extent settings = this.settings;
        Arrangement callbacks = this.callbacks;
        VerticalAlignment prefs = this.prefs;
        FloatSpecEvaluator hostView = this.hostView;
        boolean enabled = this.enabled;
        Launcher launcher = this.launcher;
        BodyLambda listener = this.listener;
        ComposeContext composeContext = (ComposeContext) target;
        xl.k(state, scope, settings, callbacks, prefs, hostView, enabled, launcher, listener, composeContext,
                RecomposeFlags.updateChanged(100859905));
        return ph2.a;
    }
}
