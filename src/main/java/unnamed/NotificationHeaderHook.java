/*
 * Hooks the shade's notification header through Xposed so its big time text view keeps a height
 * that fits its font. hookNotificationHeader loads host classes, stores reflective handles in
 * static fields, and installs three interceptors. The last one passes the header's big time view
 * to adjustViewHeight after the header updates its flip resources. adjustViewHeight enlarges the
 * view's height while the hideStatus setting is on and the view qualifies, keeping original and
 * applied values per view. Once it no longer applies, it restores the original values.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvenix.module.NativeModule;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModule;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.WeakHashMap;

public abstract class NotificationHeaderHook {

    /**
     * Reflective handles to host members, set in turn by hookNotificationHeader; each stays null
     * until its own lookup succeeds.
     */
    public static Field headerControllerField = null;
    public static Field progressField = null;
    public static Field statusBarBigTimeHeightField = null;
    public static Field notificationBigTimeField = null;
    public static Method onExpansionChangedMethod = null;
    public static Field notificationCallbackField = null;
    public static Method updateTranslationYMethod = null;
    public static Method lazyGetMethod = null;
    /**
     * The expand controllers whose header was adjusted, which a refresh translates again. Weak keys,
     * so controllers the host drops are not held here. Values are always TRUE, so this map works as
     * a set.
     */
    public static final WeakHashMap pendingViews = new WeakHashMap<>();
    /**
     * Per text view, the original and applied height and bottom margin; weak keys so discarded
     * views are not kept alive.
     */
    public static final WeakHashMap viewHeightStates = new WeakHashMap<>();

    /**
     * Returns at once for a null view or for layout params without margins.
     */
    public static void adjustViewHeight(final TextView textView) {
        if (textView == null) return;

        final ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) return;

        final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        final boolean hideStatus = NativeModule.config().hideStatus;
        final WeakHashMap heightStates = viewHeightStates;
        // Applies only while hideStatus is on and RenderInvalidator agrees for this view;
        // otherwise any earlier change is undone.
        final boolean usingHook = hideStatus && RenderInvalidator.shouldAdjust(textView);

        if (usingHook) {
            // Creates the view's state from its current params on first use and reuses it
            // afterwards.
            final HeaderHeightState cachedHeightInfo = (HeaderHeightState) heightStates.computeIfAbsent(textView, key -> new HeaderHeightState(marginLayoutParams));
            // Values changed by someone else become the new originals
            if (marginLayoutParams.height != cachedHeightInfo.appliedHeight) {
                cachedHeightInfo.originalHeight = marginLayoutParams.height;
            }
            if (marginLayoutParams.bottomMargin != cachedHeightInfo.appliedBottomMargin) {
                cachedHeightInfo.originalBottomMargin = marginLayoutParams.bottomMargin;
            }
            // Only a fixed positive height is enlarged; WRAP_CONTENT (-2), MATCH_PARENT (-1) and 0
            // pass through unchanged.
            final boolean useManual = cachedHeightInfo.originalHeight > 0;
            int calculatedHeight = cachedHeightInfo.originalHeight;
            if (useManual) {
                final TextPaint textPaint = textView.getPaint();
                final Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
                calculatedHeight = Math.max(
                        Math.max(textView.getLineHeight(), fm.bottom - fm.top) +
                                textView.getCompoundPaddingTop() + textView.getCompoundPaddingBottom(),
                        cachedHeightInfo.originalHeight
                );
            }

            // A negative original margin is applied as 0.
            final int appliedBottomMargin = Math.max(0, cachedHeightInfo.originalBottomMargin);
            // Storing the applied values lets later calls tell this code's own values from changes
            // made elsewhere.
            cachedHeightInfo.appliedHeight = calculatedHeight;
            cachedHeightInfo.appliedBottomMargin = appliedBottomMargin;

            // setLayoutParams requests a new layout, so it is called only when a value actually
            // changes.
            if (marginLayoutParams.height != calculatedHeight || marginLayoutParams.bottomMargin != appliedBottomMargin) {
                marginLayoutParams.height = calculatedHeight;
                marginLayoutParams.bottomMargin = appliedBottomMargin;
                textView.setLayoutParams(marginLayoutParams);
            }
        } else {
            // Removing the state means a later qualifying call starts again from the params as
            // they are then.
            final HeaderHeightState cached = (HeaderHeightState) heightStates.remove(textView);
            if (cached != null) {
                // Restore only the values that still hold what was applied here
                boolean needsUpdate = false;
                if (marginLayoutParams.height == cached.appliedHeight && marginLayoutParams.height != cached.originalHeight) {
                    marginLayoutParams.height = cached.originalHeight;
                    needsUpdate = true;
                }
                if (marginLayoutParams.bottomMargin == cached.appliedBottomMargin && marginLayoutParams.bottomMargin != cached.originalBottomMargin) {
                    marginLayoutParams.bottomMargin = cached.originalBottomMargin;
                    needsUpdate = true;
                }
                if (needsUpdate) {
                    textView.setLayoutParams(marginLayoutParams);
                }
            }
        }
    }

    /**
     * Any failure to load a class, find a member or install a hook is rethrown unchanged; handles
     * set before the failure stay set.
     */
    public static void hookNotificationHeader(final NativeModule nativeModule, final ClassLoader classLoader) {
        try {
            // Host class and member names must match exactly, or the lookup throws.
            final Class<?> NotificationHeaderExpandControllerClass = classLoader.loadClass("com.android.systemui.controlcenter.shade.NotificationHeaderExpandController");
            final Class<?> CombinedHeaderControllerClass = classLoader.loadClass("com.android.systemui.controlcenter.shade.CombinedHeaderController");
            final Class<?> MiuiNotificationHeaderViewClass = classLoader.loadClass("com.android.systemui.qs.MiuiNotificationHeaderView");

            updateTranslationYMethod = NotificationHeaderExpandControllerClass.getDeclaredMethod("updateTranslationY");
            updateTranslationYMethod.setAccessible(true);
            headerControllerField = NotificationHeaderExpandControllerClass.getDeclaredField("headerController");
            headerControllerField.setAccessible(true);
            notificationBigTimeField = CombinedHeaderControllerClass.getDeclaredField("notificationBigTime");
            notificationBigTimeField.setAccessible(true);
            notificationCallbackField = NotificationHeaderExpandControllerClass.getDeclaredField("notificationCallback");
            notificationCallbackField.setAccessible(true);
            progressField = NotificationHeaderExpandControllerClass.getDeclaredField("progress");
            progressField.setAccessible(true);
            statusBarBigTimeHeightField = NotificationHeaderExpandControllerClass.getDeclaredField("statusBarBigTimeHeight");
            statusBarBigTimeHeightField.setAccessible(true);
            // The callback type comes from the field's declared type; this$0 is the field an inner
            // class uses to reach its enclosing instance, which the expansion hook receives.
            onExpansionChangedMethod = notificationCallbackField.getType().getDeclaredMethod("onExpansionChanged", float.class);
            onExpansionChangedMethod.setAccessible(true);
            final Field outerField = notificationCallbackField.getType().getDeclaredField("this$0");
            outerField.setAccessible(true);
            // Handle to dagger.Lazy.get, which returns the lazily provided instance.
            lazyGetMethod = classLoader.loadClass("dagger.Lazy").getMethod("get");
            final Field mBigTimeField = MiuiNotificationHeaderViewClass.getDeclaredField("mBigTime");
            mBigTimeField.setAccessible(true);

            // Both mark the expand controller pending, so that a refresh translates it again, and
            // fit the header's big time: on translation only while the host gives the big time a
            // status-bar height (statusBarBigTimeHeight above 0), on expansion always.
            ((XposedModule) nativeModule).hook(updateTranslationYMethod).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE).intercept(new HookDispatcher(4));

            final ViewHooker expansionHook = new ViewHooker(3);
            expansionHook.hookedField = outerField;
            ((XposedModule) nativeModule).hook(onExpansionChangedMethod).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE).intercept(expansionHook);

            ((XposedModule) nativeModule).hook(MiuiNotificationHeaderViewClass.getDeclaredMethod("updateFlipResources")).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE).intercept(chain -> {
                // The original method runs first, so the height fit sees the big time view as the
                // host left it.
                final Object result = chain.proceed();
                adjustViewHeight((TextView) mBigTimeField.get(chain.getThisObject()));
                return result;
            });

        } catch (Throwable t) {
            // sneakyThrow throws before it returns; this throw only ends the path for flow
            // analysis.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static void install(NativeModule module, ClassLoader classLoader) throws ReflectiveOperationException {
        // NativeModule's entry for the cover notification clock reflow: hookNotificationHeader,
        // with the reflective failures it rethrows declared so the caller can catch them.
        hookNotificationHeader(module, classLoader);
    }
}
