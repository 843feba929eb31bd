/*
 * Long-click handler that routes a press either to an overlay manager or to a static dispatch
 * method, using reflective members assigned from outside. The overlay path is taken only when the
 * module config is enabled and the anchor's display real metrics pass
 * DisplayUtils2.isSwappedCodePair. The anchor's state field and display state must also match the
 * expected objects. Every other case goes to dispatchMethod.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

import com.belvenix.module.NativeModule;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class CoverLongPressListener implements View.OnLongClickListener {
    public View anchorView;

    public Field stateField;

    public Object expectedState;

    public Method stateMethod;

    public Method displayMethod;

    public Object expectedDisplay;

    public Field overlayField;

    public Method overlayMethod;

    public Method dispatchMethod;

    @Override
    public final boolean onLongClick(View view) {
        final View anchor = anchorView;
        final Field state = stateField;
        final Object expectedState = this.expectedState;
        final Method stateMethod = this.stateMethod;
        final Method displayMethod = this.displayMethod;
        final Object expectedDisplay = this.expectedDisplay;
        final Field overlay = overlayField;
        final Method overlayMethod = this.overlayMethod;
        final Method dispatch = dispatchMethod;
        // Stays false when the anchor is missing, the config is disabled or the view has no
        // display, which forces the static dispatch path.
        boolean verifiedDefaultDisplay = false;
        try {
            if (anchor != null && NativeModule.config().enabled) {
                final Display display = anchor.getDisplay();
                if (display != null) {
                    final var metrics = new DisplayMetrics();
                    display.getRealMetrics(metrics);
                    verifiedDefaultDisplay = DisplayUtils2.isSwappedCodePair(metrics.widthPixels, metrics.heightPixels);
                }
            }
            // Both checks use reference identity (==), so the expected values must be the very
            // instances these getters return.
            if (verifiedDefaultDisplay && state.get(anchor) == expectedState
                && stateMethod.invoke(displayMethod.invoke(anchor)) == expectedDisplay) {
                final var manager = overlay.get(anchor);
                // A null manager falls through to the static dispatch below instead of failing.
                if (manager != null) {
                    return Boolean.TRUE.equals(overlayMethod.invoke(manager, view));
                }
            }
            // Invoked with a null receiver, so dispatchMethod must be static, taking the anchor
            // and the pressed view. A non-Boolean or null result counts as not handled.
            return Boolean.TRUE.equals(dispatch.invoke(null, anchor, view));
        } catch (final ReflectiveOperationException throwable) {
            NativeModule.warning("Cover control-center long-press dispatch failed", throwable);
            return true;
        }
    }
}
