package unnamed;

import android.graphics.Rect;

import io.github.libxposed.api.XposedInterface;

/**
 * One hooker type for several frame hooks. hookId selects the behavior, and host must be set
 * before use.
 */
public final class MiniFrameHooker implements XposedInterface.Hooker {
    public MiniSlotChecker host;
    public final int hookId;

    public MiniFrameHooker(final int hookId) {
        this.hookId = hookId;
    }

    public final Object intercept(final XposedInterface.Chain chain) {
        try {
            final int hookId = this.hookId;
            final MiniSlotChecker host = this.host;
            switch (hookId) {
                default: {
                    // Only calls for the active task are redirected. All others run unchanged.
                    final ScaleState state = host.activeState;
                    return state != null && state.taskId == host.taskIdOf(chain.getArg(0))
                            ? host.replacementMethod.invoke(chain.getThisObject(), chain.getArg(0)) : chain.proceed();
                }
                case 5: {
                    // The original runs first. Frames are then adjusted only when crop and scale
                    // are both applied.
                    final Object proceed = chain.proceed();
                    final ScaleState state = (ScaleState)MiniSlotChecker.currentState.get();
                    if (state != null) {
                        final int[] localCrop = state.localCrop;
                        if (state.cropApplied && state.scaleApplied) {
                            host.applyFrame(state, chain.getArg(2));
                            host.applyFrame(state, chain.getArg(3));
                            Logger.info("Mini frame transactions task=" + state.taskId + " localCrop=" + localCrop[0] + "x" + localCrop[1]
                                    + " scale=" + state.scale + " stroke=0 shadow=0");
                        }
                    }
                    return proceed;
                }
                case 4: {
                    ScaleState state;
                    // Falls back to the pending state when no state is active.
                    if (host.activeState != null) {
                        state = host.activeState;
                    }
                    else {
                        state = host.pendingState;
                    }
                    if (state != null) {
                        final Object frame = state.frameObject;
                        if (frame != null && (Boolean)host.matchMethod.invoke(frame, chain.getArg(0))) {
                            final Object[] args = chain.getArgs().toArray();
                            // A copy of the original arguments is kept before argument 2 is forced
                            // to 0.
                            state.savedArgs = (Object[])args.clone();
                            args[2] = 0.0F;
                            return chain.proceed(args);
                        }
                    }
                    return chain.proceed();
                }
                case 3: {
                    final ScaleState state = host.activeState;
                    if (state != null && state.taskId == ((Integer)chain.getArg(0)).intValue()) {
                        host.exit(state, "vanished");
                    }
                    return chain.proceed();
                }
                case 2: {
                    final Float zero = 0.0F;
                    // Runs after the original, so the two zeroed floats override whatever it set.
                    final Object proceed = chain.proceed();
                    final Object arg = chain.getArg(0);
                    ScaleState state;
                    if (host.activeState != null) {
                        state = host.activeState;
                    }
                    else {
                        state = host.pendingState;
                    }
                    if (state != null && state.taskId == host.taskIdOf(arg)) {
                        final Object frame = host.frameGetter.invoke(chain.getArg(1), null);
                        host.firstFloatSetter.invoke(frame, zero);
                        host.secondFloatSetter.invoke(frame, zero);
                    }
                    return proceed;
                }
                case 1: {
                    final ScaleState state = host.activeState;
                    if (state != null && state.taskId == host.taskIdOf(chain.getArg(1))) {
                        final Rect rect = (Rect)host.boundsGetter.invoke(chain.getArg(2), null);
                        final float scale = (Float)host.scaleGetter.invoke(chain.getArg(2), null);
                        final Rect bounds = state.bounds;
                        final int[] expected = {bounds.left, bounds.top, bounds.right, bounds.bottom};
                        final int left = rect.left;
                        final int top = rect.top;
                        // Right and bottom are scaled. Example: left 100, width 200, scale 0.5
                        // gives a right edge of 200.
                        final float width = rect.width() * scale;
                        final float height = rect.height() * scale;
                        // Anything more than 4px away from the expected bounds counts as a user gesture
                        if (Math.abs(left - expected[0]) > 4 || Math.abs(top - expected[1]) > 4
                                || !(Math.abs(left + width - expected[2]) <= 4.0f) || !(Math.abs(top + height - expected[3]) <= 4.0f)) {
                            final Object taskArg = chain.getArg(1);
                            final String reason = "gesture type=" + String.valueOf((Object)chain.getArg(0));
                            // The active state is read again, and exit happens only if it still
                            // belongs to this task.
                            final ScaleState current = host.activeState;
                            if (current != null && current.taskId == host.taskIdOf(taskArg)) {
                                host.exit(current, reason);
                            }
                        }
                    }
                    return chain.proceed();
                }
                case 0: {
                    final Object arg = chain.getArg(0);
                    final ScaleState state = host.activeState;
                    if (state != null && state.taskId == host.taskIdOf(arg)) {
                        host.exit(state, "maximize");
                    }
                    return chain.proceed();
                }
            }
        }
        catch (final Throwable thrown) {
            // Any throwable, including checked ones from reflection or proceed, is rethrown
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
