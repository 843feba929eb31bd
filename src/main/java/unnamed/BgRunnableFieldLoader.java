/*
 * Resolves the field once, through the given class loader, and opens it with setAccessible.
 * Construction throws when the class or field is absent, so an instance always holds a usable
 * Field.
 */
package unnamed;

import java.lang.reflect.Field;

/**
 * Exposes the private mUpdateBgRunnable field of
 * com.miui.fliphome.widget.WidgetBgHelper for reflective access.
 */
public final class BgRunnableFieldLoader {

    public final Field updateBgRunnableField;

    public BgRunnableFieldLoader(ClassLoader classLoader)
            throws ClassNotFoundException, NoSuchFieldException {
        Class<?> widgetBgHelperClass =
                classLoader.loadClass("com.miui.fliphome.widget.WidgetBgHelper");
        Field f = widgetBgHelperClass.getDeclaredField("mUpdateBgRunnable");
        f.setAccessible(true);
        updateBgRunnableField = f;
    }
}
