package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The flip home's widget palette hook: its overlay window's background status object holds the
 * runnable that re-applies the widget background palette. paletteRefresh is that Runnable field,
 * found by type on the status class; running it re-tints the widgets for the current background.
 * Guess: the first commit names WatchOverlayWindow and mBackgroundStatus only; that the status
 * class's single Runnable field is the palette refresh is a guess.
 */
public final class WidgetStyle {
    public final Field paletteRefresh;

    public WidgetStyle(ClassLoader classLoader) throws ReflectiveOperationException {
        Class<?> window = classLoader.loadClass("com.miui.fliphome.widget.WatchOverlayWindow");
        Class<?> status = window.getDeclaredField("mBackgroundStatus").getType();
        Field found = null;
        for (Field field : status.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && field.getType() == Runnable.class) {
                if (found != null) {
                    throw new NoSuchFieldException("Several palette runnables in " + status.getName());
                }
                found = field;
            }
        }
        if (found == null) {
            throw new NoSuchFieldException("No palette runnable in " + status.getName());
        }
        found.setAccessible(true);
        paletteRefresh = found;
    }
}
