/*
 * Tracks density state for an input method service and uses reflection to push a saved
 * configuration back into an object read from that service. updateDensity records the latest
 * target, metrics and font scale. On first use it captures the reflected object, a copy of the
 * base configuration and the display id. It returns true only when reapply is enabled, the metrics
 * changed, and both the object and the configuration exist. reapplyDensity then invokes
 * applyMethod with a fresh copy of that configuration, under the same guards. suppressFlag,
 * contextField, applyMethod, previousState and reapplyEnabled are never assigned in this class.
 */
package unnamed;

import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.view.Display;

import com.belvenix.module.NativeModule;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Objects;

public final class ImeDensityController {
    /**
     * Per-thread flag written by setSuppressed, so each thread sees only its own value; it must be
     * assigned before setSuppressed is called.
     */
    public ThreadLocal<Boolean> suppressFlag;

    public Object inputMethod;
    public Field contextField;
    public Method applyMethod;
    public Configuration baseConfig;
    public int displayId;
    public boolean active;

    /**
     * target and cachedState are written on every updateDensity call and are volatile, so readers
     * on other threads see the newest values.
     */
    public volatile GeometryResult target;
    public volatile CoverMetrics cachedState;
    public volatile float fontScale;
    /**
     * When false, updateDensity returns false before any reflection and reapplyDensity does
     * nothing.
     */
    public boolean reapplyEnabled;
    /**
     * Compared with currentState through Objects.equals; equal states, including both null, block
     * any reapply.
     */
    public CoverMetrics previousState;
    public CoverMetrics currentState;

    /**
     * True only while applyMethod.invoke runs; it is reset in finally even when the call throws.
     */
    public boolean reapplying;

    public final void setSuppressed(boolean suppressed) {
        suppressFlag.set(suppressed);
    }

    /**
     * Updates the cached density state and reports whether a reapply through the reflected method is possible.
     */
    public final boolean updateDensity(InputMethodService service, GeometryResult target, CoverMetrics state) {
        boolean applyNeeded;
        currentState = state;

        Configuration configSnapshot = baseConfig;
        // Until a base configuration is saved, and while there is no previous state, the font
        // scale comes from the service's live resources.
        if (configSnapshot == null && previousState == null && service != null) {
            configSnapshot = service.getResources().getConfiguration();
        }
        // A missing configuration or a non-positive scale falls back to 1.0, so fontScale 0 gives
        // 1.0 and 1.15 stays 1.15.
        float nextFontScale = configSnapshot != null && configSnapshot.fontScale > 0f
                ? configSnapshot.fontScale
                : 1.0f;
        fontScale = nextFontScale > 0f ? nextFontScale : 1.0f;

        // target is kept only together with a non-null state, so a null state clears both.
        this.target = state != null ? target : null;
        cachedState = state;

        // The cached fields above are already updated even when this early return fires.
        if (!reapplyEnabled || Objects.equals(previousState, currentState)) {
            return false;
        }

        // The reflected object is read once; a failed read is swallowed and retried on later calls
        // while inputMethod is still null.
        if (inputMethod == null && service != null && contextField != null) {
            try {
                inputMethod = contextField.get(service);
            } catch (ReflectiveOperationException | RuntimeException ignored) {
            }
        }
        // The base configuration is captured once, as a copy, so later changes to the resources'
        // configuration don't alter it.
        if (baseConfig == null && previousState == null && service != null) {
            Configuration resConfig = service.getResources().getConfiguration();
            if (resConfig != null) {
                baseConfig = new Configuration(resConfig);
                Display display = null;
                // getDisplay throws UnsupportedOperationException for a context without a display;
                // displayId then keeps its earlier value, 0 by default.
                try {
                    display = service.getDisplay();
                } catch (UnsupportedOperationException ignored) {
                }
                if (display != null) {
                    displayId = display.getDisplayId();
                }
            }
        }
        applyNeeded = inputMethod != null && baseConfig != null;
        return applyNeeded;
    }

    /**
     * Pushes a copy of the saved base configuration through the reflected method again.
     */
    public final void reapplyDensity() {
        // These are the same guards that decide updateDensity's result, checked again because the
        // fields may have changed between the two calls.
        if (!reapplyEnabled || inputMethod == null || baseConfig == null
                || Objects.equals(previousState, currentState)) {
            return;
        }
        reapplying = true;
        try {
            // A new copy is passed on every call so the invoked method cannot modify baseConfig;
            // any reflective or runtime failure is logged, not rethrown.
            applyMethod.invoke(inputMethod, new Configuration(baseConfig), displayId, true);
        } catch (ReflectiveOperationException | RuntimeException e) {
            NativeModule.warning("Failed to reapply cover IME density", e);
        } finally {
            reapplying = false;
        }
    }

    // Window tracking that DisplayHookInterceptor reads: while tracking a window whose applied
    // state still differs from the requested one, its insets are not judged; destroying the
    // service clears it all. Nothing in the module starts tracking yet, so tracking stays false.
    public boolean tracking;
    public Object trackedWindow;
    public Object trackedView;
    public Object requestedState;
    public Object appliedState;
    public Object pendingState;
    public Object lastState;
}
