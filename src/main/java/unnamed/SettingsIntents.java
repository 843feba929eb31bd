package unnamed;

import android.content.Intent;
import android.net.Uri;

/**
 * Intents that open the settings app's pages from a hooked host process.
 */
public final class SettingsIntents {
    private SettingsIntents() {
    }

    /**
     * Opens CoverAppDisplayActivity for one package: the SHOW_APP_DISPLAY action with a
     * "package:" URI, as the activity accepts it. A new task is needed because the caller is a
     * view's context in another app.
     */
    public static Intent coverDisplaySettings(String packageName) {
        Intent intent = new Intent("com.belvenix.module.SHOW_APP_DISPLAY", Uri.fromParts("package", packageName, null));
        intent.setPackage("com.belvenix.module");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }
}
