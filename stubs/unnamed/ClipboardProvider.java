// Stands in for Compose UI's AndroidClipboardManager: the holder of the platform ClipboardManager.
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardProvider {
    private final ClipboardManager clipboardManager;

    public ClipboardProvider(Context context) {
        this.clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public ClipboardManager getClipboardManager() {
        return clipboardManager;
    }
}
