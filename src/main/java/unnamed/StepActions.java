package unnamed;

import java.lang.invoke.VarHandle;

/** Settings steps the app list's tasks apply. */
public final class StepActions {
    private StepActions() {
    }

    /**
     * Sets the display mode of one app: the same reducer the mode chooser sends (SetMembershipReducer
     * kind 0, value the mode code: 0 fullscreen, 1 true fullscreen, 2 follow system).
     */
    public static void applyStep(SettingsController controller, int mode, IconTarget target) {
        SetMembershipReducer reducer = new SetMembershipReducer(0);
        reducer.target = target;
        reducer.value = mode;
        VarHandle.storeStoreFence();
        controller.updateSettings(reducer);
    }
}
