// Stand-in for AndroidX emoji2's EmojiCompat: nothing is configured here, so nothing loads.
package unnamed;

public class EmojiRuntime {
    public static volatile EmojiRuntime current;

    public static boolean isReady() {
        return current != null;
    }

    public static EmojiRuntime instance() {
        EmojiRuntime runtime = current;
        if (runtime == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return runtime;
    }

    public void initialize() {
    }
}
