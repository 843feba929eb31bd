/*
 * Hooks four kinds of method on a dialog-like view class through the Xposed API and gives the hook
 * callbacks reflective access to that view's animation state. The constructor resolves fields and
 * methods by name, then installs one CoroutineVolumeHooker per hooked method, each handed this
 * installer. stateByView links each view to its QsDetailLayoutAdapter without keeping either
 * alive. applyFinalState cancels a running expand or collapse animation and, if nothing changed
 * meanwhile, snaps the progress fields to their end value and runs the view's own completion step.
 */
package unnamed;

import com.belvenix.module.NativeModule;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModule;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.WeakHashMap;

public final class AnimationHookInstaller {

    public final Field fromViewField;
    public final Field sizeField;
    public final Field colorField;
    public final Field scaleSliderField;
    public final Field volumesSizeXField;
    public final Field animField;
    public final Method getContentMethod;
    public final Method isExpandingMethod;
    public final Method isCollapsingMethod;
    public final Method isExpandedMethod;
    public final Method onAnimCompleteMethod;
    public final Method cancelMethod;
    public final Method updateClipHeaderMethod;
    /**
     * The map holds keys weakly and values through WeakReference, so an entry keeps neither the
     * view nor its adapter from being collected.
     */
    public final WeakHashMap<Object, WeakReference<QsDetailLayoutAdapter>> stateByView = new WeakHashMap<>();

    public AnimationHookInstaller(
            NativeModule nativeModule,
            Class<?> viewClass
    ) {
        // Any missing field or method throws a reflective exception here, which rethrow passes on
        // unchanged, so a partly resolved installer is never built.
        try {
            fromViewField = LayoutTrackers.findField(viewClass, "fromView");
            sizeField = viewClass.getDeclaredField("size");
            sizeField.setAccessible(true);
            colorField = viewClass.getDeclaredField("color");
            colorField.setAccessible(true);
            scaleSliderField = viewClass.getDeclaredField("scaleSlider");
            scaleSliderField.setAccessible(true);
            volumesSizeXField = viewClass.getDeclaredField("volumesSizeX");
            volumesSizeXField.setAccessible(true);
            animField = viewClass.getDeclaredField("anim");
            animField.setAccessible(true);
            // Looked up on the declared type of fromView, not on the view class.
            getContentMethod = fromViewField.getType().getMethod("getContent");
            isExpandingMethod = viewClass.getMethod("isExpanding");
            isCollapsingMethod = viewClass.getMethod("isCollapsing");
            isExpandedMethod = viewClass.getMethod("isExpanded");
            onAnimCompleteMethod = viewClass.getDeclaredMethod("onAnimComplete");
            onAnimCompleteMethod.setAccessible(true);
            cancelMethod = animField.getType().getMethod("cancel");
            updateClipHeaderMethod = viewClass.getMethod("doUpdateClipHeaderCheck", Float.TYPE);
            // expand() and collapse(boolean) are both animation starts and share hooker variant 1,
            // with one hooker instance each.
            Method[] mainAnimStartMethods = new Method[]{
                    viewClass.getDeclaredMethod("expand"),
                    viewClass.getDeclaredMethod("collapse", Boolean.TYPE)
            };
            Method calculateViewValuesMethod = viewClass.getDeclaredMethod("calculateViewValues");
            Method frameCallbackMethod = viewClass.getDeclaredMethod("frameCallback");
            // Every final field is assigned before this line, so handing this to the hookers never
            // exposes unset members.
            CoroutineVolumeHooker calculateHooker = new CoroutineVolumeHooker(0);
            calculateHooker.installer = this;
            ((XposedModule) nativeModule)
                    .hook(calculateViewValuesMethod)
                    .setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE)
                    .intercept(calculateHooker);

            for (Method startMethod : mainAnimStartMethods) {
                CoroutineVolumeHooker startHooker = new CoroutineVolumeHooker(1);
                startHooker.installer = this;
                ((XposedModule) nativeModule)
                        .hook(startMethod)
                        .setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE)
                        .intercept(startHooker);
            }

            CoroutineVolumeHooker frameHooker = new CoroutineVolumeHooker(2);
            frameHooker.installer = this;
            ((XposedModule) nativeModule)
                    .hook(frameCallbackMethod)
                    .setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE)
                    .intercept(frameHooker);
            CoroutineVolumeHooker completeHooker = new CoroutineVolumeHooker(3);
            completeHooker.installer = this;
            ((XposedModule) nativeModule)
                    .hook(onAnimCompleteMethod)
                    .setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE)
                    .intercept(completeHooker);
        } catch (Throwable throwable) {
            // rethrow never returns; the throw statement tells the compiler this path ends, so the
            // final fields need no assignment on it.
            throw rethrow(throwable);
        }
    }

    /**
     * Returns null both when the view has no entry and when its adapter has been collected.
     */
    public final QsDetailLayoutAdapter findState(Object dialog) {
        WeakReference<QsDetailLayoutAdapter> reference = stateByView.get(dialog);
        return reference == null ? null : reference.get();
    }

    /**
     * Short-circuits: isCollapsing is not invoked when isExpanding already returns true.
     */
    public final boolean isAnimating(Object volumeDialog) throws IllegalAccessException, InvocationTargetException {
        return (Boolean) isExpandingMethod.invoke(volumeDialog) || (Boolean) isCollapsingMethod.invoke(volumeDialog);
    }

    public final void applyFinalState(Object volumeDialog, QsDetailLayoutAdapter volumeDetailState) throws IllegalAccessException, InvocationTargetException {
        boolean expand;
        // Direction and token are read before cancelling so the checks below can tell whether
        // cancel changed them.
        expand = (Boolean) isExpandingMethod.invoke(volumeDialog);
        StateToken token = volumeDetailState.stateToken;
        cancelMethod.invoke(animField.get(volumeDialog));
        // All checks run after cancel; if the entry was replaced, the token swapped, the animation
        // ended or its direction flipped, nothing is written.
        if (
                findState(volumeDialog) == volumeDetailState
                        && volumeDetailState.stateToken == token
                        && isAnimating(volumeDialog)
                        && ((Boolean) isExpandingMethod.invoke(volumeDialog)).booleanValue() == expand
        ) {
            // Expanding ends at 1.0 and collapsing at 0.0; for example a collapse cut short at 0.4
            // has size, color, scaleSlider and each volumesSizeX element set to 0.0.
            float value = expand ? 1.0F : 0.0F;
            sizeField.setFloat(volumeDialog, value);
            colorField.setFloat(volumeDialog, value);
            scaleSliderField.setFloat(volumeDialog, value);
            Float[] values;
            values = (Float[]) volumesSizeXField.get(volumeDialog);
            // A null array is skipped, while the scalar fields are still set.
            if (values != null) {
                Arrays.fill(values, Float.valueOf(value));
            }

            updateClipHeaderMethod.invoke(volumeDialog, value);
            // Runs the view's own completion step last, after all progress values already hold the
            // end value.
            onAnimCompleteMethod.invoke(volumeDialog);
        }
    }

    /**
     * Throws any Throwable, checked or not, without wrapping, because the unchecked cast is
     * erased; the RuntimeException return type only lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
