/*
 * Acts as one Xposed hooker whose hookId, fixed at construction, selects the branch intercept
 * applies to a hooked call. Most branches call chain.proceed to run the hooked method and then
 * update shared state or adjust the result. Others skip that call, replace its arguments or return
 * their own value. The branches share static state held by other hook classes, such as a
 * main-thread handler, thread-local markers, and maps of views and bitmaps. Any throwable raised
 * inside is rethrown unwrapped through sneakyThrow.
 */
package unnamed;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belvenix.module.NativeModule;

import io.github.libxposed.api.XposedInterface;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class HookDispatcher implements XposedInterface.Hooker {
    /**
     * Picks the switch branch in intercept; any value outside 0 to 16 takes the default,
     * bitmap-tracking branch.
     */
    public final int hookId;

    public HookDispatcher(int hookId) {
        this.hookId = hookId;
    }

    @Override
    public final Object intercept(XposedInterface.Chain chain) {
        try {
            switch (hookId) {
                // Case 0 queues a DispatchTask of kind 8 with the receiver as payload only when
                // the hooked call returns Boolean.TRUE; any other result, including null, just
                // passes through.
                case 0: {
                    Object result = chain.proceed();
                    if (Boolean.TRUE.equals(result)) {
                        Object activity = chain.getThisObject();
                        DispatchTask task = new DispatchTask(8);
                        task.payload = activity;
                        // Run on the handler's thread, directly if already there
                        Handler handler = StatusBarIconHook.mainHandler;
                        if (Looper.myLooper() == handler.getLooper()) {
                            task.run();
                        } else {
                            handler.post(task);
                        }
                    }
                    return result;
                }
                // Case 1 schedules the task after every call, with the first argument as payload
                // rather than the receiver.
                case 1: {
                    Object result = chain.proceed();
                    Object stateItem = chain.getArg(0);
                    DispatchTask task = new DispatchTask(8);
                    task.payload = stateItem;
                    Handler handler = StatusBarIconHook.mainHandler;
                    if (Looper.myLooper() == handler.getLooper()) {
                        task.run();
                    } else {
                        handler.post(task);
                    }
                    return result;
                }
                // Case 2 can only turn a true answer into false, which it does when the module
                // config is enabled and hideCoverCamera is set; a false answer stays false without
                // reading the config.
                case 2: {
                    boolean systemResult = (Boolean) chain.proceed();
                    if (!systemResult) return false;
                    ModuleConfig config = NativeModule.config();
                    return !config.enabled || !config.hideCoverCamera;
                }
                case 3: {
                    CutoutLayoutAdjuster adj;
                    // The child drawn is the notification stack: its adjuster is kept under it in sharedCacheBackup.
                    {
                        WeakReference<?> ref = (WeakReference<?>) CutoutLayoutAdjuster.sharedCacheBackup.get(
                                (View) chain.getArg(1)
                        );
                        adj = ref != null ? (CutoutLayoutAdjuster) ref.get() : null;
                    }

                    // Falls back to the plain call when there is no live adjuster, its stackOffset
                    // is negative, or its anchor view's parent is not the receiver, so clipping
                    // applies only to the matching layout.
                    if (adj == null
                            || adj.stackOffset < 0
                            || adj.anchorView.getParent() != chain.getThisObject()) {
                        return chain.proceed();
                    }

                    // Clip drawing to the stack offset while the original call runs
                    Canvas canvas = (Canvas) chain.getArg(0);
                    // lastBounds is reused as the buffer that getClipBounds fills, so no Rect is
                    // allocated on each draw.
                    var rect = adj.lastBounds;
                    int save = -1;
                    // Clipping is added only when the current clip reaches below stackOffset: a
                    // clip bottom of 900 with an offset of 600 limits drawing to rows above 600,
                    // while a clip bottom of 500 leaves the canvas as it is.
                    if (adj.stackOffset >= 0
                            && canvas.getClipBounds(rect)
                            && rect.bottom > adj.stackOffset) {
                        save = canvas.save();
                        canvas.clipRect(rect.left, rect.top, rect.right, adj.stackOffset);
                    }
                    // The finally block restores the save count even if the draw throws, so later
                    // drawing on this canvas is not left clipped.
                    try {
                        return chain.proceed();
                    } finally {
                        if (save >= 0) canvas.restoreToCount(save);
                    }
                }
                // Case 4 marks the header controller in pendingViews after the call. When its
                // big-time height field is positive, it also reaches the time TextView through
                // reflection, via the lazily obtained big view, and adjusts that view's height.
                case 4: {
                    Object result = chain.proceed();
                    Object headerController = chain.getThisObject();
                    NotificationHeaderHook.pendingViews.put(headerController, Boolean.TRUE);
                    if (NotificationHeaderHook.statusBarBigTimeHeightField.getInt(headerController) > 0) {
                        Object big = NotificationHeaderHook.headerControllerField.get(headerController);
                        Object bigView = NotificationHeaderHook.lazyGetMethod.invoke(big);
                        TextView timeView = (TextView) NotificationHeaderHook.notificationBigTimeField.get(bigView);
                        NotificationHeaderHook.adjustViewHeight(timeView);
                    }
                    return result;
                }
                case 5: {
                    // InsetsHooks.threadState names the one instance whose call is suppressed on
                    // this thread; when it is empty, no real receiver matches and calls proceed.
                    if (chain.getThisObject() != InsetsHooks.threadState.get()) {
                        return chain.proceed();
                    }
                    return null; // skip the original call for the marked instance
                }
                case 6: {
                    // Case 6 rewrites only the first argument: if resolveLayoutStyle maps it to a
                    // different value, the call proceeds with that value and the original second
                    // argument; otherwise the original arguments are used.
                    int input = (Integer) chain.getArg(0);
                    int resolved = RecentsStyleHooker.resolveLayoutStyle(input);

                    if (resolved == input) return chain.proceed();

                    return chain.proceed(new Object[]{resolved, chain.getArg(1)});
                }
                case 7: {
                    // Case 7 answers true once for the receiver marked in currentCall and clears
                    // the mark, so a second call on the same object runs the hooked method.
                    ThreadLocal<?> state = CoverSliderHooks.currentCall;
                    if (chain.getThisObject() == state.get()) {
                        state.remove();
                        return true;
                    }
                    return chain.proceed();
                }
                // Case 8 runs tryUpdateClockColor after the hooked call, so it acts on the
                // TextView as that call left it.
                case 8: {
                    Object result = chain.proceed();
                    TextView textView = (TextView) chain.getThisObject();
                    TextViewTracker.tryUpdateClockColor(textView);
                    return result;
                }
                case 9: {
                    // Set the guard while the original call runs, then restore it
                    Boolean saved = (Boolean) TextViewTracker.threadState.get();
                    // Saving the previous value instead of clearing it keeps nesting intact: an
                    // outer call's TRUE survives an inner call's finally block.
                    TextViewTracker.threadState.set(Boolean.TRUE);
                    Object result;
                    try {
                        result = chain.proceed();
                    } finally {
                        TextViewTracker.threadState.set(saved);
                    }
                    // The view is recorded in viewStates only after the call returns; if proceed
                    // throws, the exception propagates and nothing is recorded.
                    Object textView = chain.getThisObject();
                    TextViewTracker.viewStates.put(textView, Boolean.TRUE);
                    return result;
                }
                case 10: {
                    // Case 10 skips the call and returns null when the view has a state entry
                    // whose enabled flag is Boolean.TRUE; a missing entry or a null or false flag
                    // lets the call proceed.
                    var entry = TextViewTracker.findState(
                            (View) chain.getThisObject());
                    if (entry != null && Boolean.TRUE.equals(entry.enabled)) {
                        return null;
                    }
                    return chain.proceed();
                }
                case 11: {
                    // Case 11 acts only while a MiniWindowSlot is pending on this thread; it
                    // replaces the hooked computation and returns the computed scale.
                    MiniWindowSlot state = (MiniWindowSlot) MiniWindowHooks.pendingSingleTapState.get();
                    if (state == null) return chain.proceed();

                    int[] size = new int[2];
                    Rect bounds = state.slotRect;
                    int[] sizeBuf = state.size;

                    Rect ethereal = (Rect) chain.getArg(2);
                    // The width is the larger of the stored width and the third argument's width,
                    // and the height keeps the slot's aspect ratio: a 400x800 slot, an argument
                    // width of 500 and a stored width of 300 give w 500, h 1000 and scale 0.8.
                    int w = Math.max(sizeBuf[0], ethereal.width());
                    int h = Math.round(w * (float) bounds.height() / bounds.width());
                    // The slot's size buffer keeps the new size, so the next pending call starts
                    // from at least this width.
                    sizeBuf[0] = size[0] = w;
                    sizeBuf[1] = size[1] = h;
                    state.scale = (float) bounds.width() / size[0];

                    int l = ethereal.left, t = ethereal.top;
                    // The third argument is resized in place and keeps its top-left corner, so the
                    // caller's Rect carries the new size.
                    ethereal.set(l, t, l + sizeBuf[0], t + sizeBuf[1]);
                    state.enterAimable = true;
                    return state.scale;
                }
                case 12: {
                    // Case 12 sets enterSupported and returns a copy of slotRect, so the caller
                    // cannot change the slot's stored bounds.
                    MiniWindowSlot state = (MiniWindowSlot) MiniWindowHooks.pendingSingleTapState.get();
                    if (state == null) return chain.proceed();

                    state.enterSupported = true;
                    return new Rect(state.slotRect);
                }
                case 13: {
                    // Case 13 bypasses the hooked method while a mini-window slot is pending.
                    if (MiniWindowHooks.pendingSingleTapState.get() != null) {
                        return chain.getArg(0); // unchanged value
                    }
                    return chain.proceed();
                }
                case 14: {
                    // Cases 14 and 15 hand the whole chain to NativeModule, which produces the
                    // result.
                    return NativeModule.interceptSystemUiAttach(chain);
                }
                case 15: {
                    return NativeModule.interceptNoBlurCheck(chain);
                }
                case 16:
                    // Case 16 stores the receiver as ScreenshotHook.application once the hooked
                    // call has returned.
                    Object result = chain.proceed();
                    Object systemUI = chain.getThisObject();
                    ScreenshotHook.application = (Application) systemUI;
                    return result;
                default: {
                    // The default branch follows calls that derive a bitmap: when the first
                    // argument is a registered capture, a valid result of the same size is
                    // registered under the same display id.
                    Bitmap arg = (Bitmap) chain.getArg(0);
                    Map<Bitmap, Integer> captureMap = ScreenshotHook.capturedBitmaps;
                    // Only bitmaps already registered as captures are followed
                    Integer displayId = captureMap.get(arg);
                    boolean shouldSnapshot = displayId != null && ScreenshotHook.isValidCaptureBitmap(arg);

                    // Remember the size before the original call
                    int preW = shouldSnapshot ? arg.getWidth() : 0;
                    int preH = shouldSnapshot ? arg.getHeight() : 0;

                    Object result2 = chain.proceed();

                    // Non-Bitmap results, including null, and untracked inputs are returned
                    // untouched.
                    if (!shouldSnapshot || !(result2 instanceof Bitmap)) return result2;

                    Bitmap post = (Bitmap) result2;
                    if (!ScreenshotHook.isValidCaptureBitmap(post)) return result2;

                    // A result of another size is not registered
                    if (post.getWidth() != preW || post.getHeight() != preH) return result2;

                    captureMap.put(post, displayId);
                    return result2;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached and the caller receives
            // the original throwable, checked or not, unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so no ClassCastException occurs and the throwable
        // keeps its own type.
        throw (T) thrown;
    }
}
