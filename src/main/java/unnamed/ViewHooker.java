/*
 * Xposed hooker whose kind picks one of five behaviours around the hooked call, each reading
 * hookedField from the intercepted object to find the view or controller it works on, so
 * hookedField must be set before the first intercept. Most kinds let the original call run through
 * chain.proceed() and then adjust layout or text height via CoverViewUtils and
 * NotificationHeaderHook; kinds 0 and 2 also act beforehand. Any failure is rethrown unchecked.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import io.github.libxposed.api.XposedInterface;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.WeakHashMap;

public final class ViewHooker implements XposedInterface.Hooker {
    public Field hookedField;
    public final int kind;

    public ViewHooker(int kind) {
        this.kind = kind;
    }

    public final Object intercept(XposedInterface.Chain chain) {
        try {
            Field field = this.hookedField;
            switch (this.kind) {
                case 0:
                    View view = (View) field.get(chain.getThisObject());
                    if (!CoverViewUtils.isLandscapeOrientation(view)) {
                        CoverViewUtils.restoreLayout(view);
                    }
                    Object ret = chain.proceed();
                    CoverViewUtils.applyReservedLayout(view);
                    CoverViewUtils.stateFor(view);
                    WeakReference weakReference = (WeakReference) CoverViewUtils.stateByView.get(view);
                    ControlCenterHeaderAdjuster controlCenterHeaderAdjuster = weakReference != null ? (ControlCenterHeaderAdjuster) weakReference.get() : null;
                    if (controlCenterHeaderAdjuster != null) {
                        View header = controlCenterHeaderAdjuster.header;
                        int cutoutInset = controlCenterHeaderAdjuster.getCutoutInset();
                        // Extra padding is 4dp only when a cutout inset exists; at density 2.75
                        // that is round(11.0) = 11 px, and with no inset it is 0.
                        int padding = cutoutInset != 0 ? Math.round(header.getResources().getDisplayMetrics().density * 4.0f) : 0;
                        // A layout is requested only when the inset or padding differs from what
                        // the adjuster last applied, and not while one is already pending.
                        if ((cutoutInset != controlCenterHeaderAdjuster.appliedInset || padding != controlCenterHeaderAdjuster.appliedPadding) && !header.isLayoutRequested()) {
                            header.requestLayout();
                        }
                    }
                    return ret;
                case 1:
                    WeakHashMap weakHashMap = CoverViewUtils.originalLayoutParams;
                    View targetView = (View) field.get(chain.getThisObject());
                    if (targetView == null) {
                        return chain.proceed();
                    }
                    ViewGroup.LayoutParams layoutParams = targetView.getLayoutParams();
                    Object proceeded = chain.proceed();
                    // Params are compared by reference: if the call kept the same object, nothing
                    // was replaced and no bookkeeping is needed.
                    if (targetView.getLayoutParams() == layoutParams) {
                        return proceeded;
                    }
                    ViewGroup.LayoutParams newParams = targetView.getLayoutParams();
                    if (newParams instanceof FrameLayout.LayoutParams) {
                        FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) newParams;
                        FrameLayout.LayoutParams cachedParams = (FrameLayout.LayoutParams) CoverViewUtils.statusRowCache.get(frameParams);
                        // Without a cached entry for the new params, or outside landscape, the
                        // saved original is dropped; otherwise the cached params are recorded as
                        // the view's original.
                        if (cachedParams == null || !CoverViewUtils.isLandscapeOrientation(targetView)) {
                            weakHashMap.remove(targetView);
                        } else {
                            weakHashMap.put(targetView, cachedParams);
                            int topMargin = frameParams.topMargin;
                            if (topMargin > 0) {
                                int top = ControlCenterHeaderAdjuster.toLocalOffset(targetView, topMargin);
                                // The rect spans the margin box horizontally and the status bar
                                // reserve vertically, e.g. leftMargin 10, width 200, local top 50,
                                // reserve 30 gives Rect(10, 50, 210, 80).
                                CoverViewUtils.applyRect(targetView, new Rect(frameParams.leftMargin, top, frameParams.leftMargin + frameParams.width, CoverViewUtils.computeStatusBarReserve(targetView) + top));
                            }
                        }
                    }
                    return proceeded;
                case 2:
                    QsDetailLayoutAdapter listener = LayoutTrackers.findFor((View) field.get(chain.getThisObject()));
                    if (listener == null || listener.isDetached) {
                        return chain.proceed();
                    }
                    listener.isDetached = true;
                    try {
                        LayoutObserverPair layoutObserverPair = listener.adapter;
                        layoutObserverPair.first.reset();
                        layoutObserverPair.second.reset();
                        return chain.proceed();
                    } finally {
                        listener.isDetached = false;
                        listener.onGlobalLayout();
                    }
                case 3:
                    Object proceed = chain.proceed();
                    Object headerControllerField = field.get(chain.getThisObject());
                    // Runs after proceed; the lookup reads headerControllerField, invokes
                    // lazyGetMethod with no arguments, then reads notificationBigTimeField to
                    // reach the TextView.
                    NotificationHeaderHook.pendingViews.put(headerControllerField, true);
                    NotificationHeaderHook.adjustViewHeight((TextView) NotificationHeaderHook.notificationBigTimeField.get(NotificationHeaderHook.lazyGetMethod.invoke(NotificationHeaderHook.headerControllerField.get(headerControllerField), null)));
                    return proceed;
                default:
                    Object result = chain.proceed();
                    NotificationHeaderHook.adjustViewHeight((TextView) field.get(chain.getThisObject()));
                    return result;
            }
        } catch (Throwable thrown) {
            // Checked reflection exceptions and anything thrown by the original call leave
            // unwrapped through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens and the original throwable propagates
        // unchanged; the declared return type only lets callers write throw.
        throw (T) thrown;
    }
}
