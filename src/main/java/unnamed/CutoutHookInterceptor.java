/*
 * Runs the intercepted call first. Then, for configured packages in fullscreen, it rewrites cutout
 * data on the call's first argument through reflected methods. settings and every Method,
 * Constructor and Field must be assigned before the hook fires, because intercept reads them once
 * into locals. The per-package true-fullscreen setting decides between removing display-cutout
 * sources from the argument and copying the cutout and its sources onto it from a window-info
 * object. The value from proceed is what intercept returns, and pendingPackages limits logging to
 * once per package.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.DisplayCutout;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.belvenix.module.NativeModule;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class CutoutHookInterceptor implements XposedInterface.Hooker {
    public AppCutoutHooks settings;
    public Method packageNameGetter;
    public Method insetsSetter;
    public Method insetsCountGetter;
    public Method insetsGetter;
    public Method insetsTypeGetter;
    public Method frameGetter;
    public Method windowInfoGetter;
    public Method cutoutGetter;
    public Method cutoutAdder;
    public Constructor insetsConstructor;
    public Field layoutParamsField;
    public Field scaleField;

    public final Object intercept(XposedInterface.Chain chain) {
        try {
            final AppCutoutHooks params = settings;
            Method packageNameMethod = packageNameGetter;
            Method addInsetsMethod = insetsSetter;
            final Method insetsCountMethod = insetsCountGetter;
            Method insetsMethod = insetsGetter;
            Method insetsTypeMethod = insetsTypeGetter;
            Method frameMethod = frameGetter;
            final Method windowInfoMethod = windowInfoGetter;
            Method cutoutMethod = cutoutGetter;
            final Method addCutoutMethod = cutoutAdder;
            final Constructor cutoutConstructor = insetsConstructor;
            final Field field = layoutParamsField;
            final Field field2 = scaleField;

            // The original call runs before any inspection, so the edits below act on state it has
            // already produced.
            Object insets = chain.proceed();
            // An empty package set skips all reflection, which keeps the hook cheap when nothing
            // is configured.
            if (!params.settings.packages.isEmpty()) {
                String packageName = (String) packageNameMethod.invoke(chain.getThisObject(), new Object[0]);
                // Both the package switch and the aspect-ratio check on the display configuration
                // must pass before anything is changed.
                if (params.settings.isEnabledFor(packageName) && params.isAspectRatioCompatible(params.getDisplayConfiguration(chain.getThisObject()))) {
                    Object insetsObj = chain.getThisObject();
                    Object layoutParamsObj = chain.getArg(0);
                    Configuration configuration = (Configuration) params.configurationMethod.invoke(insetsObj, new Object[0]);
                    if (params.isFullscreenMode(configuration, configuration)) {
                        // The second argument reports whether a noCutout value exists; the result
                        // picks between removing and copying the cutout.
                        if (params.settings.isTrueFullscreen(packageName, params.noCutout != null)) {
                            addInsetsMethod.invoke(layoutParamsObj, new Object[]{params.noCutout});
                            // The loop walks from the last index down, so each removal shifts only
                            // entries already visited; with n=3 and a cutout at index 1, index 0
                            // is still read correctly afterwards.
                            int n = ((Integer) insetsCountMethod.invoke(layoutParamsObj, new Object[0])).intValue();

                            // Drop every display-cutout source from the outgoing insets
                            for (int i = n - 1; i >= 0; --i) {
                                Object insetsSource = insetsMethod.invoke(layoutParamsObj, new Object[]{i});
                                int type = (Integer) insetsTypeMethod.invoke(insetsSource, new Object[0]);
                                if (type == WindowInsets.Type.displayCutout()) {
                                    params.removeSourceAtMethod.invoke(layoutParamsObj, new Object[]{i});
                                }
                            }

                            // Set.add is true only the first time a package is seen, so this log
                            // line appears once per package; later calls reach the common return.
                            if (params.pendingPackages.add(packageName)) {
                                NativeModule.info("AppCutout true-fullscreen package=" + packageName + " frame=" + frameMethod.invoke(layoutParamsObj, new Object[0]) + " cameraInsets=removed");
                                return insets;
                            }
                        } else {
                            Object windowInfo = windowInfoMethod.invoke(insetsObj, new Object[0]);
                            DisplayCutout cutout = (DisplayCutout) cutoutMethod.invoke(windowInfo, new Object[0]);
                            // The window's own cutout is set on the argument before its individual
                            // sources are copied.
                            addInsetsMethod.invoke(layoutParamsObj, new Object[]{cutout});

                            // The count is taken from the window-info object, not from the
                            // argument, so only sources the window already carries are copied.
                            int n = ((Integer) insetsCountMethod.invoke(windowInfo, new Object[0])).intValue();

                            int cutoutCount = 0;

                            for (int i = 0; i < n; ++i) {
                                Object insetsSource = insetsMethod.invoke(windowInfo, new Object[]{i});
                                int type = (Integer) insetsTypeMethod.invoke(insetsSource, new Object[0]);
                                if (type == WindowInsets.Type.displayCutout()) {
                                    // Each display-cutout source is wrapped in a new object from
                                    // the reflected constructor before it is added, and it is
                                    // counted for the log.
                                    addCutoutMethod.invoke(layoutParamsObj, new Object[]{cutoutConstructor.newInstance(new Object[]{insetsSource})});
                                    ++cutoutCount;
                                }
                            }

                            WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) field.get(insetsObj);
                            // Logging is limited to windows of type 1,
                            // WindowManager.LayoutParams.TYPE_BASE_APPLICATION, and again to once
                            // per package.
                            if (layoutParams.type == 1 && params.pendingPackages.add(packageName)) {
                                NativeModule.info("AppCutout delivered package=" + packageName + " frame=" + frameMethod.invoke(layoutParamsObj, new Object[0]) + " scale=" + field2.get(insetsObj) + " cutout=" + cutout + " cutoutSources=" + cutoutCount);
                            }
                        }
                    }
                }
            }
            return insets;
        } catch (Throwable thrown) {
            // Reflection failures, including InvocationTargetException, propagate as they are
            // instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from reflection without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the cast is unchecked and the
        // original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
