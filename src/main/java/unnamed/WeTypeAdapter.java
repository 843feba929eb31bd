package unnamed;

import android.inputmethodservice.InputMethodService;
import android.view.View;

import com.belvenix.module.NativeModule;

/**
 * Cover IME support for WeType ("com.tencent.wetype"), which sizes its keyboard once when the
 * input view is made instead of following density changes. CoverImeHook stores the layout it wants
 * in cachedSize and flags needsRebuild when that changes; apply then makes the input view again.
 */
public final class WeTypeAdapter {
    public static final String PACKAGE = "com.tencent.wetype";

    /** The layout the keyboard was last asked to take; null without a fitted state. */
    public /* nullable */ CoverLayout cachedSize;
    public boolean needsRebuild;

    /**
     * Rebuilds the input view when a rebuild is pending, or always with force. The flag is cleared
     * first, so a failing rebuild is not retried on every pass.
     */
    public final void apply(InputMethodService service, boolean force) {
        if (!needsRebuild && !force) return;
        needsRebuild = false;
        try {
            View inputView = service.onCreateInputView();
            if (inputView != null) {
                service.setInputView(inputView);
            }
            service.updateInputViewShown();
            NativeModule.info("Cover IME WeType keyboard rebuilt: size=" + (cachedSize == null ? "native" : cachedSize.metrics));
        } catch (RuntimeException e) {
            NativeModule.warning("Cannot rebuild WeType keyboard for the cover", e);
        }
    }
}
