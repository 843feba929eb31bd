// A merged one-argument lambda over the store (owner): kind 7 is the callback ComposeLambda4 kind 0 hands to
// ComposeHelpers.modeChooser (the first commit names it ControllerLambda there). Its kinds 3 and 4 were
// PreferenceWriter's. Its body is not in the first commit: GUESS from the chooser's row choice (SwitchActionLambda 1,
// with the same captures: the actions, a pick-app callback, the navigation key and this callback), which hands it a
// settings reducer (SwitchContinuation 14) for any action but LAUNCH_APP; it applies that reducer through the store.
// ComposeLambda4 kind 0 is then the navigation keys' long-press section (its app pick: AppListItemRenderer).
package unnamed;

public final class ControllerCallback implements BodyLambda {
    public final int kind;
    public SettingsController owner;

    public ControllerCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        owner.updateSettings((kotlin.jvm.functions.Function1) argument);
        return kotlin.Unit.INSTANCE;
    }
}
