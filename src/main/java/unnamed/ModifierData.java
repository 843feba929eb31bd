package unnamed;

/**
 * A value the app's panel composables take (ComposableInvoker passes it to ContentRenderer2.render,
 * SwitchInvokeAdapter cases 6 and 7 to renderPanel/renderPanelHeader). Its members are not in the
 * first commit; the callers only pass it on.
 */
public final class ModifierData {
}
