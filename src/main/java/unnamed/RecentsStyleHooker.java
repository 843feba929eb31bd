/*
 * Steers the launcher's recents task-stack layout to a configured style through reflection and
 * hooks. The constructor resolves the launcher's application, gesture-controller and layout-style
 * accessors, opens the private setter, the context field and updateLayoutStyle, and then hooks the
 * setter, the style factory, the task stack view's constructor and setVisibility, plus optional
 * horizontal gesture corrections. The RecentsStyleInterceptor instances receive this object as
 * owner. isHorizontalStyleActive reads the live style; reapplyLayoutStyle writes
 * resolveLayoutStyle(requestedStyle) into the controller when no tracked view is shown, guarded by
 * applyingStyle, and then refreshes each tracked view.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.belvenix.module.NativeModule;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModule;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class RecentsStyleHooker {
    /**
     * Style value passed to resolveLayoutStyle; it is used as-is only when the config is disabled
     * or set to SYSTEM.
     */
    public int requestedStyle;
    /**
     * True only for the duration of the reflective setter call in reapplyLayoutStyle; while it is
     * set, reapplyLayoutStyle returns immediately.
     */
    public boolean applyingStyle;
    /**
     * Weak keys let collected views drop out; keys are cast to View when iterated, so only views
     * may be stored.
     */
    public final WeakHashMap trackedViews = new WeakHashMap<>();
    public final Class horizontalStyleClass;
    public final Method getInstanceMethod;
    public final Method getGestureImplMethod;
    public final Method getLayoutStyleMethod;
    public final Method getStyleValueMethod;
    public final Method setLayoutStyleMethod;
    public final Field contextField;
    public final Method updateLayoutStyleMethod;

    /**
     * Any reflection failure in the required lookups or hooks is rethrown unchecked, while the
     * horizontal gesture corrections may fail on their own with only a warning.
     */
    public RecentsStyleHooker(NativeModule module, ClassLoader classLoader) {
        try {
            Class baseGestureImplClass = classLoader.loadClass("com.miui.fliphome.gesture.BaseGestureImpl");
            Class flipApplicationClass = classLoader.loadClass("com.miui.fliphome.FlipApplication");
            Class taskStackViewLayoutStyleClass = classLoader.loadClass("com.miui.fliphome.recents.TaskStackViewLayoutStyle");
            Class taskStackViewClass = classLoader.loadClass("com.miui.fliphome.recents.views.TaskStackView");
            horizontalStyleClass = classLoader.loadClass("com.miui.fliphome.recents.TaskStackViewLayoutStyleHorizontal");
            getInstanceMethod = flipApplicationClass.getMethod("getInstance");
            getGestureImplMethod = flipApplicationClass.getMethod("getBaseGestureImpl");
            getLayoutStyleMethod = baseGestureImplClass.getMethod("getTaskStackViewLayoutStyle");
            getStyleValueMethod = taskStackViewLayoutStyleClass.getMethod("getStyleValue");
            setLayoutStyleMethod = baseGestureImplClass.getDeclaredMethod("setTaskStackViewLayoutStyle", Integer.TYPE, Context.class);
            // The setter, the context field and updateLayoutStyle are obtained as declared
            // members, so each is opened with setAccessible before any reflective call.
            setLayoutStyleMethod.setAccessible(true);
            contextField = baseGestureImplClass.getDeclaredField("mContext");
            contextField.setAccessible(true);
            updateLayoutStyleMethod = taskStackViewClass.getDeclaredMethod("updateLayoutStyle");
            updateLayoutStyleMethod.setAccessible(true);
            RecentsStyleInterceptor setStyleHook = new RecentsStyleInterceptor(0);
            setStyleHook.owner = this;
            ((XposedModule)module).hook(setLayoutStyleMethod).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE).intercept(setStyleHook);
            ((XposedModule)module).hook(taskStackViewLayoutStyleClass.getDeclaredMethod("create", Integer.TYPE, Context.class)).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE).intercept(new HookDispatcher(6));
            RecentsStyleInterceptor constructorHook = new RecentsStyleInterceptor(1);
            constructorHook.owner = this;
            ((XposedModule)module).hook(taskStackViewClass.getDeclaredConstructor(Context.class)).intercept(constructorHook);
            RecentsStyleInterceptor visibilityHook = new RecentsStyleInterceptor(2);
            visibilityHook.owner = this;
            ((XposedModule)module).hook(taskStackViewClass.getDeclaredMethod("setVisibility", Integer.TYPE)).intercept(visibilityHook);

            // The corrections sit in their own try so the style hooks above stay installed if
            // those classes or members are missing.
            try {
                Class algorithmClass = classLoader.loadClass("com.miui.fliphome.recents.views.TaskStackViewsAlgorithmHorizontal");
                Class verticalSwipeClass = classLoader.loadClass("com.miui.fliphome.recents.views.VerticalSwipe");
                Field currentScaleField = verticalSwipeClass.getDeclaredField("mCurScale");
                currentScaleField.setAccessible(true);
                Method targetTaskViewIndexMethod = algorithmClass.getDeclaredMethod("getTargetTaskViewIndex", Boolean.TYPE, Integer.TYPE, Integer.TYPE);
                RecentsStyleInterceptor targetIndexHook = new RecentsStyleInterceptor(3);
                targetIndexHook.owner = this;
                ((XposedModule)module).hook(targetTaskViewIndexMethod).intercept(targetIndexHook);
                Method curTransYMethod = verticalSwipeClass.getDeclaredMethod("getCurTransY");
                HookDispatcher3 transYHook = new HookDispatcher3(11);
                // The transY hook gets this object and the opened mCurScale field through its
                // dispatcher slots.
                transYHook.target = this;
                transYHook.extra = currentScaleField;
                ((XposedModule)module).hook(curTransYMethod).intercept(transYHook);
            } catch (ReflectiveOperationException gestureError) {
                NativeModule.warning("Horizontal recents gesture corrections unavailable", gestureError);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * True only when the config is enabled and the controller's current style is an instance of
     * the horizontal subclass. A null application or controller gives false, and reflection errors
     * propagate unchecked.
     */
    public final boolean isHorizontalStyleActive() {
        try {
            ModuleConfig config = NativeModule.config();
            if(config.enabled) {
                Object app = getInstanceMethod.invoke((Object)null);
                Object gestureController = app == null?null:getGestureImplMethod.invoke(app);
                if(gestureController != null) {
                    Object layoutStyle = getLayoutStyleMethod.invoke(gestureController);
                    if(horizontalStyleClass.isInstance(layoutStyle)) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** The name HookDispatcher3 uses for isHorizontalStyleActive. */
    public final boolean isActive() {
        return isHorizontalStyleActive();
    }

    public final void reapplyLayoutStyle() {
        if(!applyingStyle) {
            // Iterates over a snapshot of the weak map's keys rather than the live key set.
            ArrayList views = new ArrayList<>(trackedViews.keySet());

            // The saved style is only re-applied while no tracked recents view is on screen.
            for (Object tracked : views) {
                View view = (View)tracked;
                if(view.isAttachedToWindow() && view.isShown()) {
                    return;
                }
            }

            try {
                Object app = getInstanceMethod.invoke((Object)null);
                Object gestureController = app == null?null:getGestureImplMethod.invoke(app);
                if(gestureController == null) {
                    return;
                }

                Object layoutStyle = getLayoutStyleMethod.invoke(gestureController);
                // Nothing is written when there is no style object or when its value already
                // matches. For example, with the config set to HORIZONTAL, a current value of 1
                // returns here.
                if(layoutStyle == null || ((Integer)getStyleValueMethod.invoke(layoutStyle)).intValue() == resolveLayoutStyle(requestedStyle)) {
                    return;
                }

                applyingStyle = true;

                // The finally block clears the flag even when the setter throws.
                try {
                    setLayoutStyleMethod.invoke(gestureController, resolveLayoutStyle(requestedStyle), contextField.get(gestureController));
                } finally {
                    applyingStyle = false;
                }

                // Takes a fresh snapshot after the setter call before updating views.
                views = new ArrayList<>(trackedViews.keySet());

                for (Object tracked : views) {
                    View taskStackView = (View)tracked;
                    // Each tracked view reloads its style and then requests a layout so the new
                    // style takes effect.
                    updateLayoutStyleMethod.invoke(taskStackView);
                    taskStackView.requestLayout();
                }
            } catch (ReflectiveOperationException applyError) {
                NativeModule.warning("Could not apply saved recents style at the native layout boundary", applyError);
            }

        }
    }

    /**
     * A config override maps HORIZONTAL to 1 and any other non-SYSTEM value to 0. A disabled
     * config or SYSTEM passes requestedStyle through unchanged.
     */
    public static int resolveLayoutStyle(int requestedStyle) {
        ModuleConfig config = NativeModule.config();
        if(config.enabled && config.recentsStyle != RecentsStyle.SYSTEM) {
            return config.recentsStyle == RecentsStyle.HORIZONTAL?1:0;
        } else {
            return requestedStyle;
        }
    }

    // Rethrows checked reflection failures without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
