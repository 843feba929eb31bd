/*
 * Initializes EmojiRuntime inside a named trace section when it reports ready; finally keeps the
 * section closed even if initialize throws.
 */
package unnamed;

import android.os.Trace;

public final class EmojiInitializerRunnable implements Runnable {
    @Override
    public final void run() {
        try {
            Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
            if (EmojiRuntime.isReady()) {
                EmojiRuntime.instance().initialize();
            }
        } finally {
            Trace.endSection();
        }
    }
}
