// Stand-in for miuix's HapticFeedbackCompat (a library the flip home bundles; not rebuilt): only the members the module touches.
package miuix.util;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

/** Plays miuix's haptic effects on the device's vibrator; this stand-in plays each as one short pulse. */
public class HapticFeedbackCompat {
    private final Vibrator mVibrator;

    public HapticFeedbackCompat(Context context) {
        mVibrator = context.getSystemService(Vibrator.class);
    }

    /** A pulse at the strength (0 to 1); false when there is no vibrator. */
    public boolean performEmulationHaptic(int effect, double strength) {
        if (mVibrator == null || !mVibrator.hasVibrator()) return false;
        mVibrator.vibrate(VibrationEffect.createOneShot(10, (int) Math.max(1, Math.round(strength * 255))));
        return true;
    }
}
