/*
 * A callback that takes a Boolean and stores it in AppearanceSettings under a key fixed by
 * toggleIndex at construction. settings is assigned separately and must be set before i is called.
 */
package unnamed;

// Writes the toggled boolean to the setting chosen by the index.
public final class ToggleSettingWriter implements ak0 {
    public final int toggleIndex;
    public AppearanceSettings settings;

    public ToggleSettingWriter(int toggleIndex) {
        this.toggleIndex = toggleIndex;
    }

    @Override
    public final Object i(Object argument) {
        // Indexes 0–3 select predictive back, haptics, floating nav and blur; any other value,
        // including negative ones, writes liquid_glass_enabled. A non-Boolean argument fails the
        // cast, and null fails on unboxing.
        switch (this.toggleIndex) {
            case 0: {
                this.settings.putBoolean("predictive_back_enabled", ((Boolean) argument).booleanValue());
                return ph2.a;
            }
            case 1: {
                this.settings.putBoolean("haptics_enabled", ((Boolean) argument).booleanValue());
                return ph2.a;
            }
            case 2: {
                this.settings.putBoolean("floating_nav", ((Boolean) argument).booleanValue());
                return ph2.a;
            }
            case 3: {
                this.settings.putBoolean("blur_enabled", ((Boolean) argument).booleanValue());
                return ph2.a;
            }
            default: {
                this.settings.putBoolean("liquid_glass_enabled", ((Boolean) argument).booleanValue());
                return ph2.a;
            }
        }
    }
}
