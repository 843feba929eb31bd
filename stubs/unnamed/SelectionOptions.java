// Stands in for Compose UI's HapticFeedbackType (a value class over an int; boxed here, kind is the value, e.g.
// 9 TextHandleMove). The values are the platform's HapticFeedbackConstants; describe is its toString.
package unnamed;

import android.view.HapticFeedbackConstants;

public class SelectionOptions {
    public int kind;

    public static String describe(int type) {
        switch (type) {
            case HapticFeedbackConstants.CONFIRM: return "Confirm";
            case HapticFeedbackConstants.CONTEXT_CLICK: return "ContextClick";
            case HapticFeedbackConstants.GESTURE_END: return "GestureEnd";
            case HapticFeedbackConstants.GESTURE_THRESHOLD_ACTIVATE: return "GestureThresholdActivate";
            case HapticFeedbackConstants.KEYBOARD_TAP: return "KeyboardTap";
            case HapticFeedbackConstants.LONG_PRESS: return "LongPress";
            case HapticFeedbackConstants.REJECT: return "Reject";
            case HapticFeedbackConstants.SEGMENT_FREQUENT_TICK: return "SegmentFrequentTick";
            case HapticFeedbackConstants.SEGMENT_TICK: return "SegmentTick";
            case HapticFeedbackConstants.TEXT_HANDLE_MOVE: return "TextHandleMove";
            case HapticFeedbackConstants.TOGGLE_OFF: return "ToggleOff";
            case HapticFeedbackConstants.TOGGLE_ON: return "ToggleOn";
            case HapticFeedbackConstants.VIRTUAL_KEY: return "VirtualKey";
            default: return "Invalid";
        }
    }

    @Override
    public String toString() {
        return describe(kind);
    }
}
