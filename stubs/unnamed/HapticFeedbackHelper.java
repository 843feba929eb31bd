// Stand-in for miuix's haptic feedback helper: perform plays a View haptic feedback constant (e.g. 9
// TEXT_HANDLE_MOVE, 23 GESTURE_THRESHOLD_ACTIVATE) on the view it was made for.
package unnamed;

import android.view.View;

public final class HapticFeedbackHelper {
    public final View view;

    public HapticFeedbackHelper(View view) {
        this.view = view;
    }

    public boolean perform(int feedbackConstant) {
        return this.view != null && this.view.performHapticFeedback(feedbackConstant);
    }
}
