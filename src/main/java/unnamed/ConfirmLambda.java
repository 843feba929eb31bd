// A merged lambda class of the colour picker (the kind picks the body); kind 0 is the confirm button: it stores the
// parsed colour (value; none while the text is invalid) as the slot's (mode) colour through the settings store
// (state), then closes the picker (callback, the cancel action).
package unnamed;

import kotlin.Unit;

public final class ConfirmLambda implements Producer {
    public final int kind;
    public Integer value;
    public SettingsController state;
    public Producer callback;
    public ColorSlot mode;

    public ConfirmLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (value != null) {
            mode.store(state, value);
        }
        callback.invoke();
        return Unit.INSTANCE;
    }
}
