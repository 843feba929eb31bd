package unnamed;

import android.content.SharedPreferences;

/**
 * Remote preference listener. Kind 5 rereads the cover IME choice for CoverImeHooker, whose
 * interceptors read the published config.
 */
public final class PreferenceChangeCallback implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int kind;
    public CoverImeHooker owner;

    public PreferenceChangeCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        owner.state = CoverInputMethodConfig.fromPreferences(preferences);
    }
}
