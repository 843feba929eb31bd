/*
 * Intercepts calls on a list ViewGroup to turn a single-finger double tap on empty home-screen
 * space into a screen-lock request. Kind 0 drops the view's entry from the shared WeakHashMap in
 * hookState. Any other kind reads the MotionEvent argument and keeps a DoubleTapState per view in
 * that map. Each down, move and up updates that state, and any disqualifying event removes the
 * entry. The original call always proceeds first, and only after it returns does a detected double
 * tap send a lock broadcast for the view's display. hookState must be set before intercept, and
 * every Throwable is rethrown unchanged.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Intent;
import android.view.Display;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.belvenix.module.NativeModule;

import io.github.libxposed.api.XposedInterface;

import java.lang.invoke.VarHandle;
import java.util.WeakHashMap;

public final class DesktopDoubleTapLockHooker implements XposedInterface.Hooker {
    /**
     * 0 selects the cleanup path; any other value runs the gesture tracking path.
     */
    public final int kind;

    /**
     * Supplies the per-view DoubleTapState map and the reflected fields, methods and classes; if
     * it is unset, the first use throws NullPointerException, which is rethrown.
     */
    public HomeRecyclerHook hookState;

    public DesktopDoubleTapLockHooker(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object intercept(XposedInterface.Chain chain) {
        try {
            switch (kind) {
                case 0:
                    // the view goes away: forget its gesture state
                    hookState.cache.remove(chain.getThisObject());
                    return chain.proceed();

                default:
                    break;
            }
            WeakHashMap gestureCache = hookState.cache;
            // The receiver is cast to ViewGroup and argument 0 to MotionEvent; any other types
            // throw ClassCastException, which is then rethrown.
            ViewGroup recyclerView = (ViewGroup) chain.getThisObject();
            MotionEvent event = (MotionEvent) chain.getArg(0);
            // Set only when an ACTION_UP completes a second tap, and read after the original call
            // returns.
            boolean doubleTapDetected = false;
            {
                ModuleConfig cfg = NativeModule.config();
                if (cfg.enabled && cfg.desktopDoubleTapLock) {
                    int action = event.getActionMasked();
                    DoubleTapState detector = (DoubleTapState) gestureCache.get(recyclerView);
                    // only a new touch or a gesture already being tracked is looked at
                    if (action == MotionEvent.ACTION_DOWN || detector != null) {
                        // Multi-finger, non-touchscreen or unfocused events, and any action other
                        // than down, up or move, end tracking in the else branch.
                        if (event.isFromSource(InputDevice.SOURCE_TOUCHSCREEN)
                                && event.getPointerCount() == 1
                                && recyclerView.hasWindowFocus()
                                && (action == MotionEvent.ACTION_DOWN
                                || action == MotionEvent.ACTION_UP
                                || action == MotionEvent.ACTION_MOVE)) {
                            float ex = event.getX(), ey = event.getY();
                            // A move only arrives here with a detector, because the earlier check
                            // admits non-down actions only when one is tracked.
                            if (action == MotionEvent.ACTION_MOVE) {
                                // record history samples, then current
                                for (int h = 0; h < event.getHistorySize(); h++) {
                                    detector.track(event.getHistoricalX(h), event.getHistoricalY(h));
                                }
                                detector.track(ex, ey);
                            } else {
                                // Down and up both re-check the hit: no fragment, a shown shortcut
                                // menu, a nonzero scroll state, a point outside the bounds or no
                                // children all set bail.
                                Object fragment = hookState.fragmentField.get(recyclerView);
                                boolean bail = fragment == null || (Boolean) hookState.isShortcutMenuShowMethod.invoke(fragment)
                                        || (Integer) hookState.getScrollStateMethod.invoke(recyclerView) != 0
                                        || ex < 0.0F || ey < 0.0F
                                        || ex >= recyclerView.getWidth() || ey >= recyclerView.getHeight()
                                        || recyclerView.getChildCount() == 0;
                                if (!bail) {
                                    View target = (View) hookState.findChildViewUnderMethod.invoke(recyclerView, ex, ey);
                                    // A null target leaves bail as it was, so a touch that lands
                                    // on no child can still count.
                                    if (target != null) {
                                        Object holder = hookState.getChildViewHolderMethod.invoke(recyclerView, target);
                                        // Only an edit or header holder whose view is neither
                                        // clickable nor long-clickable is allowed; any other
                                        // holder sets bail.
                                        boolean isEditHeader = ((Class<?>) hookState.editViewHolderClass).isInstance(holder)
                                                || ((Class<?>) hookState.headerViewHolderClass).isInstance(holder);
                                        if (isEditHeader && !target.isClickable() && !target.isLongClickable()) {
                                            // header with empty surface — allow double-tap; but inspect children
                                            if (target instanceof ViewGroup) {
                                                ViewGroup vg = (ViewGroup) target;
                                                boolean childBlocks = false;
                                                for (int ci = 0; ci < vg.getChildCount(); ci++) {
                                                    View child = vg.getChildAt(ci);
                                                    // Moves the touch into child coordinates: touch x
                                                    // 300, target x 100 and child x 50 give lx 150.
                                                    float lx = ex - target.getX() - child.getX();
                                                    float ly = ey - target.getY() - child.getY();
                                                    // Visibility 0 is View.VISIBLE; any visible child
                                                    // under the finger blocks the gesture.
                                                    if (child.getVisibility() == 0 && lx >= 0.0F && lx < child.getWidth()
                                                            && ly >= 0.0F && ly < child.getHeight()) {
                                                        childBlocks = true;
                                                        break;
                                                    }
                                                }
                                                if (childBlocks) bail = true;
                                            }
                                        } else {
                                            bail = true;
                                        }
                                    }
                                }
                                if (bail) {
                                    gestureCache.remove(recyclerView);
                                } else if (action == MotionEvent.ACTION_UP) {
                                    long upTime = event.getEventTime();
                                    detector.track(ex, ey);
                                    // A tap counts only if a press was recorded and it lasted
                                    // under longPressTimeout; for example, down at 1000 ms and up
                                    // at 1200 pass a 400 ms timeout.
                                    if (detector.pressed && (upTime - detector.downTime) < detector.longPressTimeout) {
                                        doubleTapDetected = detector.doubleTap;
                                        detector.doubleTap = false;
                                        detector.pressed = false;
                                        detector.lastTapUpTime = -1L;
                                        // A completed double tap leaves lastTapUpTime at -1 so
                                        // that a third tap cannot chain; a plain tap stores its up
                                        // time for the next down.
                                        if (!doubleTapDetected) {
                                            detector.lastTapUpTime = upTime;
                                        }
                                    } else {
                                        // A press that is missing or too long resets all tap
                                        // state.
                                        detector.doubleTap = false;
                                        detector.pressed = false;
                                        detector.lastTapUpTime = -1L;
                                    }
                                } else {
                                    if (detector == null) {
                                        // The first down on a view builds its detector from the
                                        // system's touch slop, double-tap slop and timeouts.
                                        ViewConfiguration vc = ViewConfiguration.get(recyclerView.getContext());
                                        int slop = vc.getScaledTouchSlop();
                                        int doubleSlop = vc.getScaledDoubleTapSlop();
                                        int timeout = ViewConfiguration.getDoubleTapTimeout();
                                        int longPress = ViewConfiguration.getLongPressTimeout();
                                        DoubleTapState fresh = new DoubleTapState();
                                        fresh.lastTapUpTime = -1L;
                                        fresh.touchSlop = slop;
                                        fresh.doubleTapSlop = doubleSlop;
                                        fresh.doubleTapTimeout = timeout;
                                        fresh.longPressTimeout = longPress;
                                        // Orders the detector's field stores before it becomes
                                        // visible through the shared map.
                                        VarHandle.storeStoreFence();
                                        gestureCache.put(recyclerView, fresh);
                                        detector = fresh;
                                    }
                                    long downTime = event.getEventTime();
                                    boolean isDouble = false;
                                    if (!detector.pressed) {
                                        long lastUp = detector.lastTapUpTime;
                                        // A second tap needs a prior up within doubleTapTimeout
                                        // and must land within doubleTapSlop of the previous down,
                                        // compared squared; for example, a 200 ms gap against 300
                                        // and 10 px against 24 qualify.
                                        if (lastUp >= 0L && downTime > lastUp
                                                && (downTime - lastUp) <= detector.doubleTapTimeout) {
                                            int slop = detector.doubleTapSlop;
                                            float dx = detector.downX - ex, dy = detector.downY - ey;
                                            if (dy * dy + dx * dx <= slop * slop) {
                                                isDouble = true;
                                            }
                                        }
                                    }
                                    // Every down clears lastTapUpTime and then overwrites the
                                    // stored down point, so the comparison above must come first.
                                    detector.doubleTap = isDouble;
                                    detector.pressed = true;
                                    detector.lastTapUpTime = -1L;
                                    detector.downTime = downTime;
                                    detector.downX = ex;
                                    detector.downY = ey;
                                }
                            }
                        } else {
                            gestureCache.remove(recyclerView);
                        }
                    }
                } else {
                    // With the feature off in config, any tracked state for this view is dropped.
                    gestureCache.remove(recyclerView);
                }
            }
            // The original call runs for every event that reaches this point, and the lock request
            // is only sent afterward.
            Object result = chain.proceed();
            if (!doubleTapDetected) return result;
            if (recyclerView.hasWindowFocus() && recyclerView.isShown()) {
                Display display = recyclerView.getDisplay();
                if (display != null && display.getState() == Display.STATE_ON) {
                    Display.Mode mode = display.getMode();
                    // Goes further only when DisplayUtils2.isSwappedCodePair accepts the display
                    // mode's physical width and height.
                    if (DisplayUtils2.isSwappedCodePair(mode.getPhysicalWidth(), mode.getPhysicalHeight())) {
                        KeyguardManager keyguard = recyclerView.getContext().getSystemService(KeyguardManager.class);
                        // No request is sent while the keyguard is locked or while touch
                        // exploration is on.
                        if (!keyguard.isKeyguardLocked()) {
                            AccessibilityManager am = recyclerView.getContext().getSystemService(AccessibilityManager.class);
                            if (!am.isTouchExplorationEnabled()) {
                                // The broadcast carries action lock and the display id, and is
                                // limited to the system UI package and to receivers holding
                                // INJECT_EVENTS.
                                recyclerView.getContext().sendBroadcast(new Intent("com.belvenix.module.SYSTEM_TOOL")
                                                .setPackage("com.android.systemui")
                                                .putExtra("action", "lock")
                                                .putExtra("displayId", display.getDisplayId()),
                                        "android.permission.INJECT_EVENTS");
                            }
                        }
                    }
                }
            }
            return result;
        } catch (Throwable t) {
            // Any Throwable, checked or not, leaves intercept unchanged through sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    // rethrows any throwable from the hook chain unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception escape with no throws clause; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
