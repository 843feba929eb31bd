package unnamed;

import com.belvenix.module.NativeModule;

import java.lang.reflect.Field;

/**
 * The second post of the cover bell's close check (ViewPostRunnable posts it one frame later).
 * Kind 0: when the notification panel stayed closed and nothing else holds the shade open, the
 * shade window SystemUI left visible is made invisible; the panel state is reset afterwards.
 * targetState, payload (the panel controller) and expectedVersion must be set before it runs.
 */
public final class ScheduledRunnable implements Runnable {
    public final int kind;
    public PanelStateHook targetState;
    public Object payload;
    public int expectedVersion;

    public ScheduledRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        PanelStateHook hook = this.targetState;
        Object panel = this.payload;
        // A reset or a newer close since the post makes this run stale.
        if (hook.generation != this.expectedVersion) {
            return;
        }
        try {
            boolean expanded = (Boolean) hook.isExpandedMethod.invoke(panel);
            Object surfaces = hook.outerThisField.get(hook.openCloseListenerField.get(panel));
            Object shadeState = hook.currentStateField.get(hook.shadeWindowControllerField.get(panel));
            boolean held = false;
            // Heads-up, remote input, QS, control center, bouncer, keyguard, dozing, user
            // switching, a launch from a notification or a forced plugin keep the shade legitimately.
            for (Field flag : hook.flagFields) {
                if (flag.getBoolean(shadeState)) {
                    held = true;
                    break;
                }
            }
            if (!expanded && !held && hook.expandedVisibleField.getBoolean(surfaces)
                    && hook.panelVisibleField.getBoolean(shadeState)
                    && hook.expandedHeightField.getFloat(panel) <= 0f) {
                hook.makeExpandedInvisibleMethod.invoke(surfaces);
                NativeModule.info("Cover bell: closed the notification shade left visible");
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            NativeModule.warning("Cover bell shade check failed", e);
        }
        hook.reset();
    }

    public static void buildSnapshot(ContentCaptureTracker tracker, android.util.LongSparseArray response) {
        // Applies the platform's translation responses to the captured nodes (Compose's doTranslation): each
        // response's "android:text" value becomes the text substitution of the virtual view with that id. The
        // stand-in tracker keeps the substitutions by id, as it has no semantics nodes to hand them to.
        for (int i = 0; i < response.size(); i++) {
            long virtualId = response.keyAt(i);
            android.view.translation.ViewTranslationResponse item =
                    (android.view.translation.ViewTranslationResponse) response.get(virtualId);
            if (item == null) {
                continue;
            }
            android.view.translation.TranslationResponseValue value = item.getValue("android:text");
            CharSequence text = value != null ? value.getText() : null;
            if (text != null) {
                tracker.translations.put(virtualId, text.toString());
            }
        }
    }
}
