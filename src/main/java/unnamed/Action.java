package unnamed;

/**
 * The settings rows' change handlers, merged by kind: each writes the row's new value (a Boolean
 * for switches, a Number for sliders, the chosen index for the columns chooser) into one field of
 * the settings through the store (owner; item is the same store under the name other screens
 * use). Kind 15 is the module's master switch.
 */
public final class Action implements BodyLambda {
    public final int kind;
    public SettingsController owner;
    public SettingsController item;

    public Action(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        SettingsController owner = this.owner != null ? this.owner : this.item;
        switch (kind) {
            case 15: { // enable the control area (the module's master switch)
                owner.onEnabledChanged(((Boolean) argument).booleanValue());
                return ph2.a;
            }
            case 0: { // lower ring: vertical offset
                int value = ((Number) argument).intValue();
                owner.updateSettings(settings -> {
                    Controls controls = (Controls) settings;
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
                int value = ((Number) argument).intValue();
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
                int value = ((Number) argument).intValue();
                owner.updateSettings(settings -> {
                    Controls controls = (Controls) settings;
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
                int value = ((Number) argument).intValue();
                owner.updateSettings(settings -> {
                    Controls controls = (Controls) settings;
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
            case 4: { // show the clock
                boolean value = ((Boolean) argument).booleanValue();
                owner.updateSettings(settings -> {
                    Controls controls = (Controls) settings;
                    return Controls.copyWith(controls, false, false, false, false, value, false, 0, 0, 0, 0, 0, 0, false, null, 0,
                            false, null, null, false, false, false, null, null, null, null, null, null,
                            false, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false, false, false, false,
                            null, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false,
                            null, false, false, 0, false, false, false, null, false, false, null, 0, 0,
                            false, null, null, false, null, null, null, null, false, false, false, false,
                            false, false, null, 0, 0, -17, -1, 268435455);
                });
                return ph2.a;
            }
            case 5: { // charge target tick
                boolean value = ((Boolean) argument).booleanValue();
                owner.updateSettings(settings -> {
                    Controls controls = (Controls) settings;
                    return Controls.copyWith(controls, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0,
                            false, null, null, false, false, false, null, null, null, null, null, null,
                            false, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false, false, false, false,
                            null, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false,
                            null, false, value, 0, false, false, false, null, false, false, null, 0, 0,
                            false, null, null, false, null, null, null, null, false, false, false, false,
                            false, false, null, 0, 0, -1, -1, 268435454);
                });
                return ph2.a;
            }
            case 8: { // control haptics
                boolean value = ((Boolean) argument).booleanValue();
                owner.updateSettings(settings -> {
                    Controls controls = (Controls) settings;
                    return Controls.copyWith(controls, false, false, value, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0,
                            false, null, null, false, false, false, null, null, null, null, null, null,
                            false, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false, false, false, false,
                            null, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false,
                            null, false, false, 0, false, false, false, null, false, false, null, 0, 0,
                            false, null, null, false, null, null, null, null, false, false, false, false,
                            false, false, null, 0, 0, -5, -1, 268435455);
                });
                return ph2.a;
            }
            case 9: { // expand and collapse animation
                boolean value = ((Boolean) argument).booleanValue();
                owner.updateSettings(settings -> {
                    Controls controls = (Controls) settings;
                    return Controls.copyWith(controls, false, false, false, value, false, false, 0, 0, 0, 0, 0, 0, false, null, 0,
                            false, null, null, false, false, false, null, null, null, null, null, null,
                            false, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false, false, false, false,
                            null, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false,
                            null, false, false, 0, false, false, false, null, false, false, null, 0, 0,
                            false, null, null, false, null, null, null, null, false, false, false, false,
                            false, false, null, 0, 0, -9, -1, 268435455);
                });
                return ph2.a;
            }
            case 10: { // crop recents
                boolean value = ((Boolean) argument).booleanValue();
                owner.updateSettings(settings -> {
                    Controls controls = (Controls) settings;
                    return Controls.copyWith(controls, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0,
                            false, null, null, false, false, false, null, null, null, null, null, null,
                            false, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false, false, false, false,
                            null, value, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false,
                            null, false, false, 0, false, false, false, null, false, false, null, 0, 0,
                            false, null, null, false, null, null, null, null, false, false, false, false,
                            false, false, null, 0, 0, -1, -8193, 268435455);
                });
                return ph2.a;
            }
            case 11: { // recents card long press
                boolean value = ((Boolean) argument).booleanValue();
                owner.updateSettings(settings -> {
                    Controls controls = (Controls) settings;
                    return Controls.copyWith(controls, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0,
                            false, null, null, false, false, false, null, null, null, null, null, null,
                            false, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false, false, false, false,
                            null, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false,
                            null, value, false, 0, false, false, false, null, false, false, null, 0, 0,
                            false, null, null, false, null, null, null, null, false, false, false, false,
                            false, false, null, 0, 0, -1, 2147483647, 268435455);
                });
                return ph2.a;
            }
            case 12: { // status bar placeholder height (px)
                int value = ((Number) argument).intValue();
                owner.updateSettings(settings -> {
                    Controls controls = (Controls) settings;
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
            case 13: { // lift the cover-screen app restriction
                boolean value = ((Boolean) argument).booleanValue();
                owner.updateSettings(settings -> {
                    Controls controls = (Controls) settings;
                    return Controls.copyWith(controls, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0,
                            false, null, null, false, false, false, null, null, null, null, null, null,
                            false, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false, false, false, false,
                            null, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, value,
                            null, false, false, 0, false, false, false, null, false, false, null, 0, 0,
                            false, null, null, false, null, null, null, null, false, false, false, false,
                            false, false, null, 0, 0, -1, -536870913, 268435455);
                });
                return ph2.a;
            }
            case 14: { // inner-screen recents compatibility
                boolean value = ((Boolean) argument).booleanValue();
                owner.updateSettings(settings -> {
                    Controls controls = (Controls) settings;
                    return Controls.copyWith(controls, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0,
                            false, null, null, false, value, false, null, null, null, null, null, null,
                            false, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false, false, false, false,
                            null, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false,
                            null, false, false, 0, false, false, false, null, false, false, null, 0, 0,
                            false, null, null, false, null, null, null, null, false, false, false, false,
                            false, false, null, 0, 0, -1048577, -1, 268435455);
                });
                return ph2.a;
            }
            case 16: { // tool transition duration (ms)
                int value = ((Number) argument).intValue();
                owner.updateSettings(settings -> {
                    Controls controls = (Controls) settings;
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
                boolean value = ((Boolean) argument).booleanValue();
                owner.updateSettings(settings -> {
                    Controls controls = (Controls) settings;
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
            case 18: { // allow fingerprint/face prompts on the cover screen
                boolean value = ((Boolean) argument).booleanValue();
                owner.updateSettings(settings -> {
                    Controls controls = (Controls) settings;
                    return Controls.copyWith(controls, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0,
                            false, null, null, false, false, false, null, null, null, null, null, null,
                            false, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false, false, false, false,
                            null, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false,
                            null, false, false, 0, false, false, false, null, false, false, null, 0, 0,
                            false, null, null, false, null, null, null, null, false, false, false, value,
                            false, false, null, 0, 0, -1, -1, 264241151);
                });
                return ph2.a;
            }
            case 19: { // full-width notifications
                boolean value = ((Boolean) argument).booleanValue();
                owner.updateSettings(settings -> {
                    Controls controls = (Controls) settings;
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
            case 21: { // hide the cover system status bar
                boolean value = ((Boolean) argument).booleanValue();
                owner.updateSettings(settings -> {
                    Controls controls = (Controls) settings;
                    return Controls.copyWith(controls, false, value, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0,
                            false, null, null, false, false, false, null, null, null, null, null, null,
                            false, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false, false, false, false,
                            null, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false,
                            null, false, false, 0, false, false, false, null, false, false, null, 0, 0,
                            false, null, null, false, null, null, null, null, false, false, false, false,
                            false, false, null, 0, 0, -3, -1, 268435455);
                });
                return ph2.a;
            }
            case 22: { // hide the cover camera button
                boolean value = ((Boolean) argument).booleanValue();
                owner.updateSettings(settings -> {
                    Controls controls = (Controls) settings;
                    return Controls.copyWith(controls, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0,
                            false, null, null, false, false, false, null, null, null, null, null, null,
                            false, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false, false, false, false,
                            null, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, value, false, false,
                            null, false, false, 0, false, false, false, null, false, false, null, 0, 0,
                            false, null, null, false, null, null, null, null, false, false, false, false,
                            false, false, null, 0, 0, -1, -134217729, 268435455);
                });
                return ph2.a;
            }
            case 23: { // desktop columns: chooser index 0 = 3 columns, else 4
                int value = ((Number) argument).intValue() == 0 ? 3 : 4;
                owner.updateSettings(settings -> {
                    Controls controls = (Controls) settings;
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
            case 24: { // no-label desktop
                boolean value = ((Boolean) argument).booleanValue();
                owner.updateSettings(settings -> {
                    Controls controls = (Controls) settings;
                    return Controls.copyWith(controls, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0,
                            false, null, null, false, false, false, null, null, null, null, null, null,
                            false, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false, false, false, false,
                            null, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false,
                            null, false, false, 0, false, false, false, null, false, false, null, 0, 0,
                            false, null, null, false, null, null, null, null, false, false, false, false,
                            value, false, null, 0, 0, -1, -1, 260046847);
                });
                return ph2.a;
            }
            case 25: { // show the search button
                boolean value = ((Boolean) argument).booleanValue();
                owner.updateSettings(settings -> {
                    Controls controls = (Controls) settings;
                    return Controls.copyWith(controls, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0,
                            false, null, null, false, false, false, null, null, null, null, null, null,
                            false, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false, false, false, false,
                            null, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false,
                            null, false, false, 0, false, false, false, null, false, false, null, 0, 0,
                            value, null, null, false, null, null, null, null, false, false, false, false,
                            false, false, null, 0, 0, -1, -1, 268433407);
                });
                return ph2.a;
            }
            case 26: { // double-tap empty space to lock
                boolean value = ((Boolean) argument).booleanValue();
                owner.updateSettings(settings -> {
                    Controls controls = (Controls) settings;
                    return Controls.copyWith(controls, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0,
                            false, null, null, false, false, false, null, null, null, null, null, null,
                            false, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false, false, false, false,
                            null, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false,
                            null, false, false, 0, false, false, false, null, false, false, null, 0, 0,
                            false, null, null, value, null, null, null, null, false, false, false, false,
                            false, false, null, 0, 0, -1, -1, 268419071);
                });
                return ph2.a;
            }
            case 27: { // screenshots with the phone frame
                boolean value = ((Boolean) argument).booleanValue();
                owner.updateSettings(settings -> {
                    Controls controls = (Controls) settings;
                    return Controls.copyWith(controls, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0,
                            value, null, null, false, false, false, null, null, null, null, null, null,
                            false, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false, false, false, false,
                            null, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false,
                            null, false, false, 0, false, false, false, null, false, false, null, 0, 0,
                            false, null, null, false, null, null, null, null, false, false, false, false,
                            false, false, null, 0, 0, -65537, -1, 268435455);
                });
                return ph2.a;
            }
            case 28: { // vertical event island
                boolean value = ((Boolean) argument).booleanValue();
                owner.updateSettings(settings -> {
                    Controls controls = (Controls) settings;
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
                throw new IllegalStateException("Action kind " + kind);
        }
    }
}
