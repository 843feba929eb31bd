package unnamed;

import android.content.SharedPreferences;

/** The settings app's own appearance switches (predictive back, haptics, blur ...), kept as preferences. */
public final class AppearanceSettings {
    public final SharedPreferences preferences;

    public AppearanceSettings(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
