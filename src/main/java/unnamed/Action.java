/*
 * Turns one settings row's new value into an update of the settings held by a SettingsController.
 * An Action is built with a kind and given a store in owner or item before invoke runs. invoke
 * picks the store and converts the argument, bounding it where needed. It then calls
 * onEnabledChanged, hands a ModeTransform to update through setFlag, or passes updateSettings a
 * function that copies the current Controls with one argument replaced. Sliders are bounded before
 * the update, so the copy receives a value already in range; every handled kind returns ph2.a and
 * any other kind throws.
 */
package unnamed;

import java.lang.invoke.VarHandle;

/**
 * The settings rows' change handlers, merged by kind: each writes the row's new value (a Boolean
 * for switches, a Number for sliders, the chosen index for the columns chooser) into one field of
 * the settings through the store (owner; item is the same store under the name other screens
 * use). Kind 15 is the module's master switch. A switch whose field has a mode in the first
 * commit's one-flag reducer (ModeTransform) goes through it; a slider's value is kept within the
 * bounds SettingsController.loadSettingsFromPrefs keeps the field in.
 */
public final class Action implements BodyLambda {
    /**
     * Selects the branch of invoke and is fixed at construction, so one instance serves one row.
     * Handled kinds are 0 to 5 and 8 to 29.
     */
    public final int kind;
    /**
     * Preferred store; when it is null invoke falls back to item. If both are null, the first call
     * on the resolved store throws NullPointerException.
     */
    public SettingsController owner;
    /**
     * Read only when owner is null.
     */
    public SettingsController item;

    /**
     * Neither store is set here; owner or item must be assigned before invoke is called.
     */
    public Action(int kind) {
        this.kind = kind;
    }

    /**
     * The argument's type depends on kind: a Boolean for switch kinds (15, 17, 19, 20, 28, 29 and
     * every setFlag kind) and a Number for sliders and the chooser. A wrong type throws
     * ClassCastException and null throws NullPointerException on unboxing, before anything is
     * written.
     */
    @Override
    public final Object invoke(Object argument) {
        // Resolved on every call, so a store assigned after construction is still picked up.
        SettingsController owner = this.owner != null ? this.owner : this.item;
        switch (kind) {
            case 15: { // enable the control area (the module's master switch)
                // The master switch calls onEnabledChanged directly instead of building a copy,
                // unlike every other kind.
                owner.onEnabledChanged(((Boolean) argument).booleanValue());
                return ph2.a;
            }
            case 0: { // lower ring: vertical offset
                // The clamp runs once, before the update, so the lambda closes over the bounded
                // value: 40 becomes 26 and -60 becomes -48. A Number such as 12.9 is first
                // truncated to 12 by intValue.
                int value = Ranges.coerceIn(((Number) argument).intValue(), -48, 26);
                // updateSettings receives a function of the settings rather than a finished
                // object, so the copy is built from the settings the store passes in, not from a
                // snapshot taken here.
                owner.updateSettings(settings -> {
                    // The cast assumes the store's settings are Controls; anything else throws
                    // ClassCastException inside the update.
                    Controls controls = (Controls) settings;
                    // Only value varies between cases; every other argument is a placeholder zero,
                    // false or null. The trailing three ints are -1, -1 and 268435455 (2^28 - 1)
                    // with one bit cleared, here -2, which is -1 with bit 0 cleared. Which field
                    // value lands in depends on its position together with these ints.
                    return Controls.copyWith(controls, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0,
                            false, null, null, false, false, false, null, null, null, null, null, null,
                            false, 0, 0, 0, value, 0, 0, false, 0, 0, false, false, false, false, false,
                            false, null, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false,
                            false, null, false, false, 0, false, false, false, null, false, false, null, 0,
                            0, false, null, null, false, null, null, null, null, false, false, false,
                            false, false, false, null, 0, 0, -1, -2, 268435455);
                });
                return ph2.a;
            }
            case 1: { // lower ring: radius
                // A request of 100 becomes 140 and 250 becomes 200.
                int value = Ranges.coerceIn(((Number) argument).intValue(), 140, 200);
                owner.updateSettings(settings -> {
                    Controls controls = (Controls) settings;
                    return Controls.copyWith(controls, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0,
                            false, null, null, false, false, false, null, null, null, null, null, null,
                            false, 0, 0, 0, 0, 0, value, false, 0, 0, false, false, false, false, false,
                            false, null, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false,
                            false, null, false, false, 0, false, false, false, null, false, false, null, 0,
                            0, false, null, null, false, null, null, null, null, false, false, false,
                            false, false, false, null, 0, 0, -1, -5, 268435455);
                });
                return ph2.a;
            }
            case 2: { // lower ring: stroke width
                // A request of 0 becomes 2 and 20 becomes 12.
                int value = Ranges.coerceIn(((Number) argument).intValue(), 2, 12);
                owner.updateSettings(settings -> {
                    Controls controls = (Controls) settings;
                    // The second int, -33, is -1 with bit 5 cleared.
                    return Controls.copyWith(controls, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0,
                            false, null, null, false, false, false, null, null, null, null, null, null,
                            false, 0, 0, 0, 0, 0, 0, false, 0, value, false, false, false, false, false,
                            false, null, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false,
                            false, null, false, false, 0, false, false, false, null, false, false, null, 0,
                            0, false, null, null, false, null, null, null, null, false, false, false,
                            false, false, false, null, 0, 0, -1, -33, 268435455);
                });
                return ph2.a;
            }
            case 3: { // charge target level, 50..100
                // Bounding is left to ChargeTargets.clampPercent instead of coerceIn.
                int value = ChargeTargets.clampPercent(((Number) argument).intValue());
                owner.updateSettings(settings -> {
                    Controls controls = (Controls) settings;
                    // Here the cleared bit is in the third int: 268435453 is 268435455 minus 2, so
                    // bit 1 is cleared while the first two stay -1.
                    return Controls.copyWith(controls, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0,
                            false, null, null, false, false, false, null, null, null, null, null, null,
                            false, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false, false, false, false,
                            null, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false,
                            null, false, false, value, false, false, false, null, false, false, null, 0, 0,
                            false, null, null, false, null, null, null, null, false, false, false, false,
                            false, false, null, 0, 0, -1, -1, 268435453);
                });
                return ph2.a;
            }
            case 4: // show the clock
                // Each kind routed through setFlag passes its own mode: 12, 15, 29, 25, 13, 7, 2,
                // 1, 28, 0, 23, 3, 18, 27 and 24. No two of these kinds share a mode.
                return setFlag(owner, 12, argument);
            case 5: // charge target tick
                return setFlag(owner, 15, argument);
            case 8: // control haptics
                return setFlag(owner, 29, argument);
            case 9: // expand and collapse animation
                return setFlag(owner, 25, argument);
            case 10: // crop recents
                return setFlag(owner, 13, argument);
            case 11: // recents card long press
                return setFlag(owner, 7, argument);
            case 12: { // status bar placeholder height (px)
                // A request of 30 becomes 48 and 200 becomes 114.
                int value = Ranges.coerceIn(((Number) argument).intValue(), 48, 114);
                owner.updateSettings(settings -> {
                    Controls controls = (Controls) settings;
                    // Here value is the fifteenth argument after controls, and the first int is
                    // -32769, which is -1 with bit 15 cleared.
                    return Controls.copyWith(controls, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null,
                            value, false, null, null, false, false, false, null, null, null, null, null,
                            null, false, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false, false, false,
                            false, null, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false,
                            false, null, false, false, 0, false, false, false, null, false, false, null, 0,
                            0, false, null, null, false, null, null, null, null, false, false, false,
                            false, false, false, null, 0, 0, -32769, -1, 268435455);
                });
                return ph2.a;
            }
            case 13: // lift the cover-screen app restriction
                return setFlag(owner, 2, argument);
            case 14: // inner-screen recents compatibility
                return setFlag(owner, 1, argument);
            case 16: { // tool transition duration (ms)
                // A 100 ms request becomes 120 and 500 becomes 280.
                int value = Ranges.coerceIn(((Number) argument).intValue(), 120, 280);
                owner.updateSettings(settings -> {
                    Controls controls = (Controls) settings;
                    // The first int, -1025, is -1 with bit 10 cleared.
                    return Controls.copyWith(controls, false, false, false, false, false, false, 0, 0, 0, 0, value, 0, false,
                            null, 0, false, null, null, false, false, false, null, null, null, null, null,
                            null, false, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false, false, false,
                            false, null, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false,
                            false, null, false, false, 0, false, false, false, null, false, false, null, 0,
                            0, false, null, null, false, null, null, null, null, false, false, false,
                            false, false, false, null, 0, 0, -1025, -1, 268435455);
                });
                return ph2.a;
            }
            case 17: { // restore the cover long-press menus
                // Boolean rows with their own copy unbox the argument before updateSettings, so a
                // bad argument fails before the store is touched.
                boolean value = ((Boolean) argument).booleanValue();
                owner.updateSettings(settings -> {
                    Controls controls = (Controls) settings;
                    // The third int, 266338303, is 268435455 minus 2^21, so bit 21 is cleared.
                    return Controls.copyWith(controls, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0,
                            false, null, null, false, false, false, null, null, null, null, null, null,
                            false, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false, false, false, false,
                            null, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false,
                            null, false, false, 0, false, false, false, null, false, false, null, 0, 0,
                            false, null, null, false, null, null, null, null, false, false, value, false,
                            false, false, null, 0, 0, -1, -1, 266338303);
                });
                return ph2.a;
            }
            case 18: // allow fingerprint/face prompts on the cover screen
                return setFlag(owner, 28, argument);
            case 19: { // full-width notifications
                boolean value = ((Boolean) argument).booleanValue();
                owner.updateSettings(settings -> {
                    Controls controls = (Controls) settings;
                    // The third int, 268435391, is 268435455 minus 64, so bit 6 is cleared.
                    return Controls.copyWith(controls, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0,
                            false, null, null, false, false, false, null, null, null, null, null, null,
                            false, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false, false, false, false,
                            null, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false,
                            null, false, false, 0, false, false, false, null, value, false, null, 0, 0,
                            false, null, null, false, null, null, null, null, false, false, false, false,
                            false, false, null, 0, 0, -1, -1, 268435391);
                });
                return ph2.a;
            }
            case 20: { // hide the cover screen bottom mask
                boolean value = ((Boolean) argument).booleanValue();
                owner.updateSettings(settings -> {
                    Controls controls = (Controls) settings;
                    // The third int, 268435327, is 268435455 minus 128, so bit 7 is cleared.
                    return Controls.copyWith(controls, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0,
                            false, null, null, false, false, false, null, null, null, null, null, null,
                            false, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false, false, false, false,
                            null, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false,
                            null, false, false, 0, false, false, false, null, false, value, null, 0, 0,
                            false, null, null, false, null, null, null, null, false, false, false, false,
                            false, false, null, 0, 0, -1, -1, 268435327);
                });
                return ph2.a;
            }
            case 21: // hide the cover system status bar
                return setFlag(owner, 0, argument);
            case 22: // hide the cover camera button
                return setFlag(owner, 23, argument);
            case 23: { // desktop columns: chooser index 0 = 3 columns, else 4
                // Any index other than 0, including 1 or a negative number, yields 4. There is no
                // clamp because only two results are possible.
                int value = ((Number) argument).intValue() == 0 ? 3 : 4;
                owner.updateSettings(settings -> {
                    Controls controls = (Controls) settings;
                    // The third int, 268434431, is 268435455 minus 1024, so bit 10 is cleared.
                    return Controls.copyWith(controls, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0,
                            false, null, null, false, false, false, null, null, null, null, null, null,
                            false, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false, false, false, false,
                            null, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false,
                            null, false, false, 0, false, false, false, null, false, false, null, 0, value,
                            false, null, null, false, null, null, null, null, false, false, false, false,
                            false, false, null, 0, 0, -1, -1, 268434431);
                });
                return ph2.a;
            }
            case 24: // no-label desktop
                return setFlag(owner, 3, argument);
            case 25: // show the search button
                return setFlag(owner, 18, argument);
            case 26: // double-tap empty space to lock
                return setFlag(owner, 27, argument);
            case 27: // screenshots with the phone frame
                return setFlag(owner, 24, argument);
            case 28: { // vertical event island
                boolean value = ((Boolean) argument).booleanValue();
                owner.updateSettings(settings -> {
                    Controls controls = (Controls) settings;
                    // The first int, -524289, is -1 with bit 19 cleared.
                    return Controls.copyWith(controls, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0,
                            false, null, null, value, false, false, null, null, null, null, null, null,
                            false, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false, false, false, false,
                            null, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false,
                            null, false, false, 0, false, false, false, null, false, false, null, 0, 0,
                            false, null, null, false, null, null, null, null, false, false, false, false,
                            false, false, null, 0, 0, -524289, -1, 268435455);
                });
                return ph2.a;
            }
            case 29: { // idle lock button
                boolean value = ((Boolean) argument).booleanValue();
                owner.updateSettings(settings -> {
                    Controls controls = (Controls) settings;
                    // Unlike most copies here, the cleared bit is in the second int: -1025, bit
                    // 10.
                    return Controls.copyWith(controls, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0,
                            false, null, null, false, false, false, null, null, null, null, null, null,
                            false, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false, false, value, false,
                            null, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false,
                            null, false, false, 0, false, false, false, null, false, false, null, 0, 0,
                            false, null, null, false, null, null, null, null, false, false, false, false,
                            false, false, null, 0, 0, -1, -1025, 268435455);
                });
                return ph2.a;
            }
            default:
                // Reached by kinds 6 and 7 and by any value outside 0 to 29; the message carries
                // the offending kind.
                throw new IllegalStateException("Action kind " + kind);
        }
    }

    /** Writes a switch's new value through ModeTransform's mode for that field (any mode past 28 is haptics). */
    static Object setFlag(SettingsController store, int mode, Object argument) {
        // A fresh transform is built on each call, so repeated changes never share one enabled
        // field.
        ModeTransform transform = new ModeTransform(mode);
        transform.enabled = ((Boolean) argument).booleanValue();
        // The fence keeps the write of enabled from being reordered after the stores made inside
        // update. The value is therefore in place before the transform can be published to another
        // thread.
        VarHandle.storeStoreFence();
        // The transform goes to update, not updateSettings, so the mode number rather than an
        // argument position decides which field changes.
        store.update(transform);
        return ph2.a;
    }
}
