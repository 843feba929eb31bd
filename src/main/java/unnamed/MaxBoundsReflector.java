package unnamed;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;

/**
 * The shortened build merged two things under this name.
 * <p>
 * Built with an ActivityRecord class: the handles of the Rust Gallery layout option (policy 178),
 * which give Gallery's MainActivity a regular layout: the record's ActivityInfo field, the
 * Configuration's windowConfiguration and MIUI screenType fields, and the window configuration's
 * max bounds getter and setter. activeEntry holds the tiny-screen check this thread is answering.
 * <p>
 * Built with no arguments: AndroidX's SavedStateHandle, the values saved for a screen (values),
 * the state flows handed out per key (flows) and the providers asked again when saving.
 */
public final class MaxBoundsReflector {
    public Object activityInfoField;
    public Object windowConfigurationField;
    public Object screenTypeField;
    public Object getMaxBoundsMethod;
    public Object setMaxBoundsMethod;
    public Object activeEntry = new ThreadLocal<Object>();

    public Object values = new LinkedHashMap<String, Object>();
    public Object flows = new LinkedHashMap<String, Object>();
    public Object providers = new LinkedHashMap<String, Object>();

    public MaxBoundsReflector() {}

    public MaxBoundsReflector(Class<?> activityRecord) throws ReflectiveOperationException {
        Field info = activityRecord.getDeclaredField("info");
        info.setAccessible(true);
        activityInfoField = info;
        Field windowConfiguration = Configuration.class.getDeclaredField("windowConfiguration");
        windowConfiguration.setAccessible(true);
        windowConfigurationField = windowConfiguration;
        Field screenType = Configuration.class.getDeclaredField("screenType");
        screenType.setAccessible(true);
        screenTypeField = screenType;
        Class<?> windowConfigurationClass = windowConfiguration.getType();
        Method getMaxBounds = windowConfigurationClass.getDeclaredMethod("getMaxBounds");
        getMaxBounds.setAccessible(true);
        getMaxBoundsMethod = getMaxBounds;
        Method setMaxBounds = windowConfigurationClass.getDeclaredMethod("setMaxBounds", Rect.class);
        setMaxBounds.setAccessible(true);
        setMaxBoundsMethod = setMaxBounds;
    }

    /** SavedStateHandle.set: stores the value and pushes it to the key's flow, if one was handed out. */
    @SuppressWarnings("unchecked")
    public void set(Object value, String key) {
        ((LinkedHashMap<String, Object>) values).put(key, value);
        Object flow = ((LinkedHashMap<String, Object>) flows).get(key);
        if (flow instanceof ListenerScope) {
            ((ListenerScope) flow).setValue(value);
        }
    }

    /** Asks the root for a new layout pass, so it is measured against the current window bounds. */
    public void applyBounds(ViewGroup root) {
        root.requestLayout();
    }
}
