/*
 * Turns a one-argument callback into a settings update chosen by kind. Boolean and integer kinds
 * wrap the value in an action object and pass it to the store's updateSettings. One kind writes a
 * Controls value straight to the store's local preferences. store must be set before the first
 * call.
 */
package unnamed;

import android.content.SharedPreferences;

import java.lang.invoke.VarHandle;

public final class PreferenceWriter implements Transform, BodyLambda {

    public final int kind;
    /**
     * store is set after construction; if it is still null, every kind throws NullPointerException
     * when it reaches the controller.
     */
    public SettingsController store;

    public PreferenceWriter(int kind) {
        this.kind = kind;
    }

    /** Transform and BodyLambda (Function1 under two names) both call invoke by this name. */
    @Override
    public final Object apply(Object value) {
        return invoke(value);
    }
    @Override
        public final Object invoke(Object value) {
    Object unit = UnitValue.INSTANCE;
    SettingsController controller = store;

            // The value's runtime type must match the kind: Controls for 2, Integer for 3 and 4,
            // and Boolean for 0, 1 and every other kind. A mismatch throws ClassCastException, and
            // a null Boolean or Integer throws NullPointerException when unboxed.
            switch (kind) {

                case 0: {
                    boolean flag = (Boolean) value;

                    BooleanAction action = new BooleanAction(4);
                    action.state = flag;
                    // The fence keeps the write to state ordered before the action is handed to
                    // the controller.
                    VarHandle.storeStoreFence();

                    controller.updateSettings(action);
                    return unit;
                }

                case 1: {
                    boolean flag = (Boolean) value;

                    BooleanAction action = new BooleanAction(1);
                    action.state = flag;
                    VarHandle.storeStoreFence();

                    controller.updateSettings(action);
                    return unit;
                }

                case 2: {
                    Controls controls = (Controls) value;
                    controls.getClass();
                    SharedPreferences prefs = controller.localPrefs;
                    prefs.getClass();
                    // This kind skips updateSettings and persists directly, passing -1 and -1L as
                    // the last two arguments.
                    SettingsController.persistSettings(prefs, controls, -1, -1L);
                    return unit;
                }

                case 3: {
                    int tweak = (Integer) value;

                    StyleTweak action = new StyleTweak(28);
                    action.amount = tweak;
                    VarHandle.storeStoreFence();

                    controller.updateSettings(action);
                    return unit;
                }

                case 4: {
                    int tweak = (Integer) value;

                    StyleTweak action = new StyleTweak(27);
                    action.amount = tweak;
                    VarHandle.storeStoreFence();

                    controller.updateSettings(action);
                    return unit;
                }

                default: {
                    boolean flag = (Boolean) value;
                    BooleanAction action = new BooleanAction(8);
                    action.state = flag;
                    VarHandle.storeStoreFence();

                    controller.updateSettings(action);
                    return unit;
                }
            }

        }
    }
