package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * FlipHome's own haptic call for the app-search entry of an edit view holder (SearchOverlayAttacher):
 * outerField and innerField lead from the holder to the vibrating object, and method is called on it
 * with argument and the strength 0.625; TRUE means it vibrated. A missing member aborts the
 * constructor; FlipLauncherHook then keeps no accessor and the entry falls back to the view's
 * standard haptic feedback.
 *
 * Guess: the first commit names none of these members. The vibrating object is taken to be miuix's
 * HapticFeedbackCompat (the library the host's views come from), whose performEmulationHaptic(int,
 * double) takes an effect and a strength, kept in a field of the adapter that the holder, an inner
 * class, reaches through this$0; the effect is miuix's HapticFeedbackConstants.MIUI_TAP_LIGHT.
 */
public final class EditViewAccessor {
    public final Field outerField;
    public final Field innerField;
    public final Method method;
    public final Object argument;

    public EditViewAccessor(Class<?> viewHolderClass, ClassLoader loader) throws ReflectiveOperationException {
        Class<?> haptics = loader.loadClass("miuix.util.HapticFeedbackCompat");
        outerField = viewHolderClass.getDeclaredField("this$0");
        outerField.setAccessible(true);
        Field found = null;
        for (Field field : outerField.getType().getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && haptics.isAssignableFrom(field.getType())) {
                found = field;
                break;
            }
        }
        if (found == null) {
            throw new NoSuchFieldException(outerField.getType().getName() + " keeps no " + haptics.getName());
        }
        found.setAccessible(true);
        innerField = found;
        method = haptics.getMethod("performEmulationHaptic", int.class, double.class);
        argument = loader.loadClass("miuix.view.HapticFeedbackConstants").getField("MIUI_TAP_LIGHT").get(null);
    }
}
