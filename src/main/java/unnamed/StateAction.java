package unnamed;

/**
 * Click actions of the settings screens that act on one state, merged into one class and told apart by kind:
 * 10 flips the pinned region's expanded flag (state), 11 is the title row's back button (state holds the current
 * screen: back to MENU), 14 flips a switch's checked state (target). Kinds 18-20 (the settings panel's actions on
 * the enabled holder) have bodies that are not in the first commit: they do nothing.
 */
public final class StateAction implements Thunk, pj0 {
    public final int kind;
    public StateHolder3 state;
    public o81 target;

    public StateAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        return invoke();
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 10:
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                break;
            case 11:
                state.setValue(DeviceMode.MENU);
                break;
            case 14:
                target.setValue(!((Boolean) target.getValue()).booleanValue());
                break;
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
