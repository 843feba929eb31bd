/*
 * Runs as a no-argument callback: it wraps payload and listener in an InputEventHandler of kind 9,
 * passes it to the dispatcher's updateSettings, then invokes the next producer and returns the
 * unit result.
 */
package unnamed;

public final class ActionDispatcher3 implements Lambda0, Producer {
    public SettingsController dispatcher;
    public LaunchMode payload;
    public LongPressApp listener;
    public Producer next;

    @Override
    public final Object invoke() {
        SettingsController settingsController = this.dispatcher;
        LaunchMode inputEventHandler = this.payload;
        LongPressApp longPressApp = this.listener;
        InputEventHandler action = new InputEventHandler(9);
        action.first = inputEventHandler;
        action.second = longPressApp;
        settingsController.updateSettings(action);
        this.next.invoke();
        return UnitResult.INSTANCE;
    }
}
