package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Where a notification long click starts. Older SystemUI: the row's doLongClickCallback, whose
 * receiver is the row (the other three are null). Newer SystemUI: the row view binder's lambda
 * invoke(event), taking a LongClickEvent; its f$1 holds the row's ExpandableViewInjector, whose
 * view field is the row.
 */
public final class CoverHookTargets {
    public final Method longClickMethod;
    public final Class<?> eventClass;
    public final Field injectorField;
    public final Field viewField;

    public CoverHookTargets(Method longClickMethod, Class<?> eventClass, Field injectorField, Field viewField) {
        this.longClickMethod = longClickMethod;
        this.eventClass = eventClass;
        this.injectorField = injectorField;
        this.viewField = viewField;
    }

    /** The row a long-click call is for, or null when the call is no long click. */
    public Object rowOf(Object receiver, Object argument) throws IllegalAccessException {
        if (eventClass == null) {
            return receiver;
        }
        if (!eventClass.isInstance(argument)) {
            return null;
        }
        Object injector = injectorField.get(receiver);
        return injector == null ? null : viewField.get(injector);
    }
}
