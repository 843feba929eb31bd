/*
 * Composable-style callback whose mode, fixed at construction, chooses what it emits into the
 * composer passed as its second argument. Modes 0 and 1 call ActionConstants.layoutWithPadding
 * with four zero floats and, as content, a new ComposeLambda7 (mode 3 and mode 2 respectively)
 * that shares this owner, wrapped by CommonUtils.rememberMutableState. Mode 2 and every other mode
 * emit one settingsRow per DeviceMode in a fixed trio, each row given a DeviceActionLambda that is
 * rebuilt only when needed. Each mode first checks composer.R, and when it returns false it calls
 * composer.U and emits nothing.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class ComposeLambda7 implements BodyLambdaWithArgs {
    public final int mode;
    /**
     * Must be set before invoke. Every mode copies it into the child lambda or row action it
     * creates, so all of them act on the same owner.
     */
    public ActionOwnerHolder owner;

    public ComposeLambda7(int i) {
        this.mode = i;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0: {
                StatePair scope = (StatePair) obj;
                xk0 composer = (xk0) obj2;
                int value = ((Number) obj3).intValue();
                scope.getClass();
                // The third argument is a flag word: bit 0 goes in as the first argument, and the
                // second is false only when bit 0 reads 0 and bit 4 reads 1. So 16 gives R(0,
                // false), 17 gives R(1, true) and 0 gives R(0, true).
                if (!composer.R(value & 1, (value & 17) != 16)) {
                    composer.U();
                } else {
                    // Mode 0 nests a mode 3 child, so its content is the CONTROLS, STATUS and TRIO
                    // rows. The child gets this owner before the fence below orders that store
                    // ahead of handing it on.
                    ComposeLambda7 content = new ComposeLambda7(3);
                    content.owner = this.owner;
                    VarHandle.storeStoreFence();
                    ActionConstants.layoutWithPadding(g22.a, new hh1(0.0F, 0.0F, 0.0F, 0.0F), null, CommonUtils.rememberMutableState(-1148202637, content, composer), composer, 24966, 10);
                }
                return ph2.a;
            }
            case 1: {
                StatePair scope = (StatePair) obj;
                xk0 composer = (xk0) obj2;
                int value = ((Number) obj3).intValue();
                scope.getClass();
                if (!composer.R(value & 1, (value & 17) != 16)) {
                    composer.U();
                } else {
                    // Mode 1 nests a mode 2 child, so its content is the CAMERA, CORNERS and
                    // PRESETS rows.
                    ComposeLambda7 content = new ComposeLambda7(2);
                    content.owner = this.owner;
                    VarHandle.storeStoreFence();
                    ActionConstants.layoutWithPadding(g22.a, new hh1(0.0F, 0.0F, 0.0F, 0.0F), null, CommonUtils.rememberMutableState(1124956842, content, composer), composer, 24966, 10);
                }
                return ph2.a;
            }
            case 2: {
                ComposeSource screen = (ComposeSource) obj;
                xk0 composer = (xk0) obj2;
                int value = ((Number) obj3).intValue();
                screen.getClass();
                if (!composer.R(value & 1, (value & 17) != 16)) {
                    composer.U();
                } else {
                    // One row per DeviceMode in this array, labelled and described from the enum's
                    // own fields.
                    for (DeviceMode priority : (List<DeviceMode>) xl.R(new DeviceMode[]{DeviceMode.CAMERA, DeviceMode.CORNERS, DeviceMode.PRESETS})) {
                        String label = priority.label;
                        String description = priority.description;
                        // The bitwise | runs both composer.f and composer.d on every pass. With
                        // ||, the second call would be skipped whenever the first returned true,
                        // changing the sequence of calls the composer sees.
                        boolean shouldRecompute = composer.f(this.owner) | composer.d(priority.ordinal());
                        Object value2 = composer.M();
                        // The object from composer.M is reused unless shouldRecompute is set or it
                        // is the ComposeDefaults.colorDefaults object. Only then is a new
                        // DeviceActionLambda built, given the owner and this DeviceMode, and
                        // handed to composer.j0.
                        if (shouldRecompute || value2 == ComposeDefaults.colorDefaults) {
                            DeviceActionLambda container = new DeviceActionLambda(1);
                            container.owner = this.owner;
                            container.resolved = priority;
                            VarHandle.storeStoreFence();
                            value2 = container;
                            composer.j0(container);
                        }
                        // The stored or new object is cast to Producer, so whatever composer.M
                        // returns here must implement it, or a ClassCastException follows.
                        ActionConstants.settingsRow(label, null, description, null, (Producer) value2, composer, 0, 3574);
                    }
                }
                return ph2.a;
            }
            default: {
                ComposeSource screen2 = (ComposeSource) obj;
                xk0 composer2 = (xk0) obj2;
                int value3 = ((Number) obj3).intValue();
                screen2.getClass();
                if (!composer2.R(value3 & 1, (value3 & 17) != 16)) {
                    composer2.U();
                } else {
                    // Reached by mode 3 and by any mode above 3. It differs from mode 2 only in
                    // its trio of DeviceMode values and in building its actions with
                    // DeviceActionLambda mode 0 instead of 1.
                    for (DeviceMode priority2 : (List<DeviceMode>) xl.R(new DeviceMode[]{DeviceMode.CONTROLS, DeviceMode.STATUS, DeviceMode.TRIO})) {
                        String label2 = priority2.label;
                        String description2 = priority2.description;
                        boolean shouldRecompute2 = composer2.f(this.owner) | composer2.d(priority2.ordinal());
                        Object value4 = composer2.M();
                        if (shouldRecompute2 || value4 == ComposeDefaults.colorDefaults) {
                            DeviceActionLambda container2 = new DeviceActionLambda(0);
                            container2.owner = this.owner;
                            container2.resolved = priority2;
                            VarHandle.storeStoreFence();
                            value4 = container2;
                            composer2.j0(container2);
                        }
                        ActionConstants.settingsRow(label2, null, description2, null, (Producer) value4, composer2, 0, 3574);
                    }
                }
                return ph2.a;
            }
        }
    }
}
