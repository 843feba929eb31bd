/*
 * Deferred settings action selected by mode: mode 0 applies a step with the StepPayload's value,
 * and any other mode sends a SetMembershipReducer for an IconTarget to the settings controller.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;

public final class TaskRunnable2 implements Producer
{
    public final int mode;
    public SettingsController settings;
    public Object payload;
    public int step;

    public TaskRunnable2(int opcode) {
        this.mode = opcode;
    }

    @Override
    public final Object invoke() {
        int modeSnapshot = mode;
        Unit result = ph2.a;
        switch (modeSnapshot)
        {
            case 0: {
                SettingsController controller = settings;
                int currentStep = step;
                // payload must be a StepPayload in mode 0 and an IconTarget otherwise, or the cast
                // fails.
                StepPayload payloadData = (StepPayload) payload;
                StepActions.applyStep(controller, currentStep, payloadData.value);
                return result;
            }
            default: {
                SettingsController controller = settings;
                IconTarget iconTarget = (IconTarget) payload;
                int currentStep = step;
                SetMembershipReducer setMembership = new SetMembershipReducer(1);
                setMembership.target = iconTarget;
                setMembership.value = currentStep;
                // Orders the reducer's field writes before it is handed to updateSettings.
                VarHandle.storeStoreFence();
                controller.updateSettings(setMembership);
                return result;
            }
        }
    }
}
