/*
 * Xposed hooker with three behaviours chosen by variant, all sharing one PanelStateHook. Variant 0
 * runs before the panel method: it uses up a pending rotation and may start tracking the panel.
 * Variant 1 runs after the original call and reports the panel's state. The default variant wraps
 * a helper's call and reports any change to a visible flag. Any thrown exception, checked or not,
 * is rethrown unchanged.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import com.belvenix.module.NativeModule;

import io.github.libxposed.api.XposedInterface;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

public final class CoverBellHook implements XposedInterface.Hooker {
    public PanelStateHook panelState;
    /**
     * 0 and 1 pick the two panel branches; any other value takes the helper branch.
     */
    public final int variant;

    public CoverBellHook(int i) {
        this.variant = i;
    }

    public final Object intercept(XposedInterface.Chain chain) {
        try {
            switch (this.variant) {
                case 0:
                    Object thisPanel = chain.getThisObject();
                    // Captured before reset(), so the check below uses the value that was pending
                    // when this call began.
                    int pendingRotation = panelState.savedRotation;
                    panelState.reset();
                    // Tracking starts only if the rotation is non-negative, the current uptime has
                    // not passed panelState.timestamp, and the panel's view is on that rotation's
                    // display.
                    if (pendingRotation >= 0 && SystemClock.uptimeMillis() <= panelState.timestamp
                            && PanelStateHook.isOnDisplay((View) panelState.viewField.get(thisPanel), pendingRotation)) {
                        // A WeakReference, so tracking does not keep the panel object from being
                        // collected.
                        panelState.viewRef = new WeakReference<>(thisPanel);
                        panelState.savedState = pendingRotation;
                        // True if the panel's state int is non-zero or the expand helper's visible
                        // flag is set; the helper is reached through the panel's injector field.
                        panelState.pendingExpand = panelState.panelStateField.getInt(thisPanel) != 0
                                || panelState.visibleField.getBoolean(panelState.expandHelperField.get(panelState.injectorField.get(thisPanel)));
                        NativeModule.info("Cover bell: entered ruyi notification panel");
                    }
                    return chain.proceed();
                case 1:
                    // The original method runs first, so the state read below is the value after
                    // the call.
                    Object proceed = chain.proceed();
                    Object thisPanel2 = chain.getThisObject();
                    // Identity check: only the tracked panel reports, and a cleared reference
                    // never matches.
                    if (panelState.viewRef.get() == thisPanel2) {
                        panelState.onExpandChanged(thisPanel2, panelState.panelStateField.getInt(thisPanel2) != 0);
                    }
                    return proceed;
                default:
                    Reference viewRef = panelState.viewRef;
                    Field visibleField = panelState.visibleField;
                    Object panel = viewRef.get();
                    Object thisHelper = chain.getThisObject();
                    Object proceed2;
                    // Only the helper that belongs to the tracked panel is watched; a collected
                    // panel or any other helper just proceeds.
                    if (panel != null && thisHelper == panelState.expandHelperField.get(panelState.injectorField.get(panel))) {
                        boolean expanded = visibleField.getBoolean(thisHelper);
                        proceed2 = chain.proceed();
                        boolean visible = visibleField.getBoolean(thisHelper);
                        // Reported only when the flag changed during proceed and the same panel is
                        // still tracked afterwards.
                        if (expanded != visible && panel == panelState.viewRef.get()) {
                            panelState.onExpandChanged(panel, visible);
                        }
                    } else {
                        proceed2 = chain.proceed();
                    }
                    return proceed2;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
