package unnamed;

import android.view.View;
import android.view.Window;

import java.lang.reflect.Field;

/**
 * The blur behind a freeform cover decor: the decor's window (the PhoneWindow a DecorView holds in
 * mWindow) gets a background blur while the module shows the blur-fill cover background, and none
 * otherwise.
 */
public final class BlurLayers {
    /** Background blur radius in pixels for the blur-fill background. */
    public static final int BLUR_RADIUS = 60;

    public final View decor;
    public Window window;

    public BlurLayers(View decor) {
        this.decor = decor;
    }

    /** Finds the decor's window; a decor without one is not supported. */
    public void attach() throws ReflectiveOperationException {
        Field field = decor.getClass().getDeclaredField("mWindow");
        field.setAccessible(true);
        Object value = field.get(decor);
        if (!(value instanceof Window)) {
            throw new NoSuchFieldException(decor.getClass().getName() + ".mWindow holds no window");
        }
        window = (Window) value;
    }

    public void apply(ModuleConfig settings) {
        Window target = window;
        if (target == null) return;
        boolean blur = settings != null && settings.enabled && settings.background == CoverBackground.BLUR_FILL;
        target.setBackgroundBlurRadius(blur ? BLUR_RADIUS : 0);
    }

    // listeners: another class of the shortened build shares this name (DispatchTask2 kind 3 hands a ModuleService
    // to its listeners); the receiver of the service is not in the first commit.
    public java.util.function.Consumer listeners;
}
