/*
 * An Xposed hooker whose behavior is picked by hookId. Each hooked method gets its own instance,
 * and all share a MiniWindowHooks host that tracks the active and pending mini-window slot. Most
 * branches compare the task of the intercepted call with a slot's task. On a match they exit the
 * slot with a reason, zero stroke or shadow values, apply native visuals, or replace the call with
 * another method. Otherwise the original call proceeds. Any throwable, checked or not, is rethrown
 * unchanged through sneakyThrow.
 */
package unnamed;

import android.graphics.Rect;

import io.github.libxposed.api.XposedInterface;

public final class MiniFrameHooker implements XposedInterface.Hooker {
    /**
     * Read on each call rather than at construction, so it can be assigned after the hooker is
     * built.
     */
    public MiniWindowHooks host;
    public final int hookId;

    public MiniFrameHooker(final int hookId) {
        this.hookId = hookId;
    }

    public final Object intercept(final XposedInterface.Chain chain) {
        try {
            final int hookId = this.hookId;
            final MiniWindowHooks host = this.host;
            switch (hookId) {
                default: {
                    // On a task match, the original call is replaced by doubleTapMethod on the
                    // same receiver and first argument, and the original never runs.
                    final MiniWindowSlot state = host.activeSlot;
                    return state != null && state.taskId == host.taskIdOf(chain.getArg(0))
                            ? host.doubleTapMethod.invoke(chain.getThisObject(), chain.getArg(0)) : chain.proceed();
                }
                case 5: {
                    // The original runs first, so arguments 2 and 3 get the visuals after its
                    // work; its return value passes through unchanged.
                    final Object proceed = chain.proceed();
                    final MiniWindowSlot state = (MiniWindowSlot)MiniWindowHooks.pendingSingleTapState.get();
                    if (state != null) {
                        // The log reads size[0] and size[1], so size needs at least two entries.
                        final int[] localCrop = state.size;
                        if (state.enterSupported && state.enterAimable) {
                            host.nativeVisuals(state, chain.getArg(2));
                            host.nativeVisuals(state, chain.getArg(3));
                            Logger.info("Mini frame transactions task=" + state.taskId + " localCrop=" + localCrop[0] + "x" + localCrop[1]
                                    + " scale=" + state.scale + " stroke=0 shadow=0");
                        }
                    }
                    return proceed;
                }
                case 4: {
                    MiniWindowSlot state;
                    // The active slot takes priority over the pending one; this same choice recurs
                    // in case 2.
                    if (host.activeSlot != null) {
                        state = host.activeSlot;
                    }
                    else {
                        state = host.pendingSlot;
                    }
                    if (state != null) {
                        final Object frame = state.leash;
                        if (frame != null && (Boolean)host.isSameSurfaceMethod.invoke(frame, chain.getArg(0))) {
                            // The clone keeps the untouched argument 2 in shadowArgs; without it
                            // the zero written next would show there too. Only the forwarded copy
                            // carries the zero.
                            final Object[] args = chain.getArgs().toArray();
                            state.shadowArgs = (Object[])args.clone();
                            args[2] = 0.0F;
                            return chain.proceed(args);
                        }
                    }
                    return chain.proceed();
                }
                case 3: {
                    final MiniWindowSlot state = host.activeSlot;
                    // Argument 0 is unboxed as an Integer task id here, not passed through
                    // taskIdOf; the slot exits before the original call runs.
                    if (state != null && state.taskId == ((Integer)chain.getArg(0)).intValue()) {
                        host.exitCoverSlot(state, "vanished");
                    }
                    return chain.proceed();
                }
                case 2: {
                    final Float zero = 0.0F;
                    // The original runs first, then the stroke state taken from argument 1 gets
                    // alpha and thickness zero.
                    final Object proceed = chain.proceed();
                    final Object arg = chain.getArg(0);
                    MiniWindowSlot state;
                    if (host.activeSlot != null) {
                        state = host.activeSlot;
                    }
                    else {
                        state = host.pendingSlot;
                    }
                    if (state != null && state.taskId == host.taskIdOf(arg)) {
                        final Object frame = host.getDestStrokeStateMethod.invoke(chain.getArg(1), null);
                        host.setAlphaMethod.invoke(frame, zero);
                        host.setThicknessMethod.invoke(frame, zero);
                    }
                    return proceed;
                }
                case 1: {
                    final MiniWindowSlot state = host.activeSlot;
                    // Compares argument 2's task bounds with the slot rectangle: left and top
                    // unscaled, right and bottom as left plus width times scale and top plus
                    // height times scale. Example: slot (100,200,500,800) and bounds left 100, top
                    // 200, width 800, height 1200 at scale 0.5 give right 500 and bottom 800,
                    // within tolerance, so the slot stays; a left of 106 is 6 away and exits it.
                    if (state != null && state.taskId == host.taskIdOf(chain.getArg(1))) {
                        final Rect rect = (Rect)host.getTaskBoundsMethod.invoke(chain.getArg(2), null);
                        final float scale = (Float)host.getScaleXMethod.invoke(chain.getArg(2), null);
                        final Rect bounds = state.slotRect;
                        final int[] expected = {bounds.left, bounds.top, bounds.right, bounds.bottom};
                        final int left = rect.left;
                        final int top = rect.top;
                        final float width = rect.width() * scale;
                        final float height = rect.height() * scale;
                        // Anything more than 4px away from the expected bounds counts as a user gesture
                        if (Math.abs(left - expected[0]) > 4 || Math.abs(top - expected[1]) > 4
                                || !(Math.abs(left + width - expected[2]) <= 4.0f) || !(Math.abs(top + height - expected[3]) <= 4.0f)) {
                            final Object taskArg = chain.getArg(1);
                            final String reason = "gesture type=" + String.valueOf((Object)chain.getArg(0));
                            // The active slot and its task are read again before exiting.
                            final MiniWindowSlot current = host.activeSlot;
                            if (current != null && current.taskId == host.taskIdOf(taskArg)) {
                                host.exitCoverSlot(current, reason);
                            }
                        }
                    }
                    return chain.proceed();
                }
                case 0: {
                    final Object arg = chain.getArg(0);
                    final MiniWindowSlot state = host.activeSlot;
                    // The slot exits before the original maximize call runs.
                    if (state != null && state.taskId == host.taskIdOf(arg)) {
                        host.exitCoverSlot(state, "maximize");
                    }
                    return chain.proceed();
                }
            }
        }
        catch (final Throwable thrown) {
            // Reflective calls can throw InvocationTargetException; it is rethrown as is, not
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown and the
        // declared return is never reached.
        throw (T)thrown;
    }
}
