package unnamed;

/**
 * Mode 0 stores the colour slot a row picked and then sets the flag (the colour picker's slot and
 * open flag). Mode 1 updates the value when it changes. Other modes forward to a callback and then
 * perform an action.
 */
public final class StateSetterLambda implements BodyLambda {
    public final int mode;
    public StateHolder3 targetState;
    public StateHolder3 flagState;

    public StateSetterLambda(int i) {
        this.mode = i;
    }

    @Override // unnamed.BodyLambda
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                StateHolder3 targetState = this.targetState;
                StateHolder3 flagState = this.flagState;
                ColorSlot command = (ColorSlot) obj;
                command.getClass();
                targetState.setValue(command);
                flagState.setValue(Boolean.TRUE);
                return UnitResult.INSTANCE;
            case 1:
                StateHolder3 targetState2 = this.targetState;
                StateHolder3 flagState2 = this.flagState;
                Boolean value = (Boolean) obj;
                boolean enabled = value;
                // Writes and notifies only on a real change, so repeating the current value never
                // fires the listener. A null listener is skipped.
                if (((Boolean) targetState2.getValue()).booleanValue() != enabled) {
                    targetState2.setValue(value);
                    BodyLambda listener = (BodyLambda) flagState2.getValue();
                    if (listener != null) {
                        listener.invoke(value);
                    }
                }
                return UnitResult.INSTANCE;
            default:
                StateHolder3 callback = this.targetState;
                StateHolder3 suggestedModuleList = this.flagState;
                Boolean enabled2 = (Boolean) obj;
                boolean enabled3 = enabled2;
                BodyLambda savedEnabled = (BodyLambda) callback.getValue();
                if (savedEnabled != null) {
                    savedEnabled.invoke(enabled2);
                }
                ((ModeHandler) suggestedModuleList.getValue()).perform(enabled3 ? 21 : 22);
                return UnitResult.INSTANCE;
        }
    }
}
