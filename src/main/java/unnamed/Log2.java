package unnamed;

import android.util.Log;

import java.util.function.BiConsumer;

/**
 * The module's log. NativeModule points sink at the Xposed framework's log once it is attached
 * (info without an error, warning with one); before that, or in the app, lines go to logcat.
 */
public final class Log2 {
    public static final String TAG = "BelveNix";

    /** Receives every line with its error, or null for a plain line. */
    public static volatile BiConsumer<String, Throwable> sink;

    private Log2() {
    }

    public static void info(String message) {
        write(message, null);
    }

    public static void log(String message) {
        write(message, null);
    }

    public static void warn(String message, Throwable error) {
        write(message, error);
    }

    public static void error(String message, Throwable error) {
        write(message, error);
    }

    private static void write(String message, Throwable error) {
        BiConsumer<String, Throwable> target = sink;
        if (target != null) {
            target.accept(message, error);
        } else if (error == null) {
            Log.i(TAG, message);
        } else {
            Log.w(TAG, message, error);
        }
    }

    // Compose's tween(durationMillis, delayMillis = 0, easing) as the settings screens call it:
    // mask bit 4 means easing is the default FastOutSlowIn curve.
    public static TimingSpec timing(int durationMillis, Easing easing, int mask) {
        return new TimingSpec(durationMillis, 0, (mask & 4) != 0 ? new CubicBezier(0.4F, 0.0F, 0.2F, 1.0F) : easing);
    }

    public static AnimationSpec testTag(f61 modifier, String tag) {
        // Compose UI's Modifier.testTag(tag), which the decompiled settings page calls under this class. The
        // stand-in keeps no semantics tree, so the modifier comes back as it is.
        return modifier instanceof AnimationSpec ? (AnimationSpec) modifier : (AnimationSpec) modifier.then(Colors.INSTANCE);
    }

    /** Modifier.graphicsLayer(block) (CornerInsetComposable): the stand-in draws nothing, so the block is not run. */
    public static AnimationSpec applyLayer(f61 modifier, Transform block) {
        return ChainedModifier.typed(modifier);
    }
}
