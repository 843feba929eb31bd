package unnamed;

import android.os.Handler;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * HookDispatcher3 kind 3: the alpha a hooked host method hands its view (argument 1) is mirrored
 * onto a module view on the main thread (handler's thread), so that view fades with the host.
 */
public final class AlphaSync {
    public final Handler handler;
    public final WeakReference<View> view;
    /** The alpha last applied; 1 until the first call. */
    public float alpha = 1.0f;

    public AlphaSync(Handler handler, View view) {
        this.handler = handler;
        this.view = new WeakReference<>(view);
    }

    /** Applies alpha to the mirrored view, if it still exists. Main thread only. */
    public final void apply(float alpha) {
        this.alpha = alpha;
        View target = view.get();
        if (target != null && target.getAlpha() != alpha) {
            target.setAlpha(alpha);
        }
    }
}
