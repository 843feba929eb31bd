/*
 * Xposed hooker with two behaviours chosen by kind. Both are gated by supplier.getAsBoolean() and
 * work through reflective fields and methods held by a DecorWindowHooker. Kind 0 replaces the
 * hooked call: it composites two colors from the frame's background params into one ARGB value and
 * clears the blur flags and blend colors. It then turns blur off on the parent and each child
 * view, paints each child that color and records the outcome in hooker.applied. Other kinds strip
 * any ValueAnimator tag from the view argument and run the original call with false as its second
 * argument, but only for views the pager lists.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Field;
import java.util.List;

public final class BlurFillHooker implements XposedInterface.Hooker {

    /**
     * 0 selects the background replacement hook, and any other value selects the per-view hook.
     */
    public final int kind;
    public AnimationsSupplier supplier;
    public DecorWindowHooker hooker;

    public BlurFillHooker(int mode) {
        this.kind = mode;
    }

    /**
     * The cast to T is unchecked, so checked exceptions from reflection or chain.proceed leave
     * intercept without being wrapped. The return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        throw (T) exception;
    }

    public Object intercept(XposedInterface.Chain chain) {
        switch (this.kind) {
            case 0:{
                try {
                    final DecorWindowHooker hooker = this.hooker;
                    final AnimationsSupplier supplier = this.supplier;
                    final Field f = hooker.backgroundStateField;
                    final Object decorFrame = chain.getThisObject();
                    // With the feature off, applied is cleared and the original method runs
                    // unchanged.
                    if (!supplier.getAsBoolean()) {
                        hooker.applied = false;
                        return chain.proceed();
                    }
                    if (f.get(decorFrame) == null) {
                        chain.proceed();
                    }
                    // appliedTarget is set before the null checks, so it names the last frame seen
                    // even when applied ends false.
                    hooker.appliedTarget = decorFrame;
                    final Field h = hooker.useWhiteContentField;
                    final Object backgroundFrame = f.get(decorFrame);
                    final Object frame = hooker.bgParamsField.get(decorFrame);
                    final View frameParent = (View) hooker.pagerViewField.get(decorFrame);
                    if (backgroundFrame != null && frame != null && frameParent != null) {
                        final List list = (List) hooker.getChildViewsMethod.invoke(frameParent);
                        if (list != null && !list.isEmpty()) {
                            // compositeColorsMethod is called statically with the two integer
                            // colors. Its Integer result is the one color used for the background
                            // state and for every child.
                            final int argb =
                                    (Integer)
                                            hooker.compositeColorsMethod.invoke(
                                                    null, hooker.unBlurLightColorField.getInt(frame), hooker.lightNoBlurColorTwoField.getInt(frame));
                            // The flag is read before it is cleared. If it was set, the pager's
                            // items are refreshed again below.
                            final boolean wasPending = h.getBoolean(backgroundFrame);

                            h.setBoolean(backgroundFrame, false);
                            hooker.isBlurField.setBoolean(backgroundFrame, false);
                            hooker.firstColorField.setInt(backgroundFrame, argb);

                            hooker.blendFirstColorsField.set(backgroundFrame, null);
                            hooker.setBackgroundBlurModeMethod.invoke(frameParent, 0);

                            for (final Object o : list) {
                                final View view = (View) o;
                                Object tag = view.getTag();
                                // An animator stored in a child's tag is cancelled and stripped of
                                // listeners before the solid color is set.
                                if (tag instanceof ValueAnimator) {
                                    final ValueAnimator anim = (ValueAnimator) tag;
                                    anim.cancel();
                                    anim.removeAllUpdateListeners();
                                    anim.removeAllListeners();
                                }

                                hooker.setViewBlurModeMethod.invoke(view, 0);
                                hooker.setBackgroundBlendColorsMethod.invoke(null, view, null);
                                view.setBackgroundColor(argb);
                            }
                            if (wasPending) {
                                final List activeTransitions = (List) hooker.getAllItemsMethod.invoke(frameParent);
                                for (Object o : activeTransitions) {
                                    if (o instanceof ViewGroup) {
                                        final ViewGroup g = (ViewGroup) o;
                                        hooker.onlyUpdateMethod.invoke(hooker.decorWindowManagerField.get(decorFrame), g, false);
                                    }
                                }
                            }
                            // After the flags are updated the hook returns null instead of the
                            // original method's result.
                            hooker.updatingField.setBoolean(decorFrame, false);
                            hooker.applied = true;
                        } else {
                            hooker.applied = false;
                        }
                    } else {
                        hooker.applied = false;
                    }
                    return null;
                } catch (Throwable throwable) {

                    throw rethrowUnchecked(throwable);
                }
            }default:{
                try {
                    final DecorWindowHooker hooker = this.hooker;
                    final AnimationsSupplier supplier = this.supplier;
                    boolean enabled =  supplier.getAsBoolean();
                    if (enabled) {
                        final View view = (ViewGroup) chain.getArg(0);
                        // A tagged animator is stopped and the tag cleared before the original
                        // call runs.
                        final Object tag = view.getTag();
                        if (tag instanceof ValueAnimator) {
                            final ValueAnimator anim = (ValueAnimator) tag;
                            anim.removeAllUpdateListeners();
                            anim.removeAllListeners();
                            anim.cancel();
                            view.setTag(null);
                        }
                        final Object decorFrame = chain.getThisObject();
                        final Object frame = hooker.bgHelperField.get(decorFrame);
                        final Object frameParent =
                                frame != null ? hooker.pagerViewField.get(frame) : null;
                        if (frameParent != null) {
                            final List list = (List) hooker.getAllItemsMethod.invoke(frameParent);
                            // Views missing from the pager's item list, and frames without a
                            // helper or pager, return null without running the original method.
                            if (list.contains(view)) {
                                // The original method runs with its second argument forced to
                                // false. Any animator it leaves in the tag is ended at its final
                                // value and detached.
                                final Object result = chain.proceed(new Object[]{view, false});
                                final Object tag2 = view.getTag();
                                if (tag2 instanceof ValueAnimator) {
                                    final ValueAnimator anim2 = (ValueAnimator) tag2;
                                    anim2.end();
                                    anim2.removeAllUpdateListeners();
                                    anim2.removeAllListeners();
                                    // The tag is cleared only if it still holds this animator
                                    // after end() has run its listeners.
                                    if (view.getTag() == anim2) {
                                        view.setTag(null);
                                    }
                                }
                                return result;
                            } else {
                                return null;
                            }
                        } else {
                            return null;
                        }
                    }
                    // With the feature off, the original call runs with its own arguments.
                    return chain.proceed();
                } catch (Throwable throwable) {
                    throw rethrowUnchecked(throwable);
                }
            }}
    }
}
