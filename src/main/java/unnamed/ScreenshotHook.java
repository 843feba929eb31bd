package unnamed;

import android.app.Application;
import android.graphics.Bitmap;
import android.hardware.display.DisplayManager;
import android.util.DisplayMetrics;
import android.view.Display;

import com.belvenix.module.NativeModule;

import io.github.libxposed.api.XposedInterface;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Framed cover screenshots ("带壳截图") in com.miui.screenshot. A capture of the cover display is
 * remembered with its display id; copies made with Bitmap.createBitmap(Bitmap, ...) inherit the id
 * (HookDispatcher's bitmap branch). When such a bitmap is saved, it is drawn inside the device
 * frame by IconRenderer and written as PNG, so the area outside the body's corners stays
 * transparent. Application.onCreate (HookDispatcher 16) supplies the context.
 */
public final class ScreenshotHook {
    /** The screenshot app's Application, set once its onCreate has run. */
    public static volatile Application application;
    /** Cover captures and their copies, keyed weakly, with the display they show. */
    public static final Map<Bitmap, Integer> capturedBitmaps =
            Collections.synchronizedMap(new WeakHashMap<Bitmap, Integer>());

    private ScreenshotHook() {
    }

    /** A bitmap that can still be read: present, not recycled and not empty. */
    public static boolean isValidCaptureBitmap(Bitmap bitmap) {
        return bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0;
    }

    public static void install(NativeModule module, ClassLoader classLoader) throws ReflectiveOperationException {
        module.hook(Application.class.getDeclaredMethod("onCreate")).intercept(new HookDispatcher(16));
        // The hardware buffer of a capture becomes a bitmap here; a cover-sized one is recorded.
        // Guess: the first commit names neither this framework class nor asBitmap; that the
        // screenshot app's capture passes through them is a guess.
        Class<?> buffer = Class.forName("android.window.ScreenCapture$ScreenshotHardwareBuffer", false, classLoader);
        module.hook(buffer.getDeclaredMethod("asBitmap")).intercept(ScreenshotHook::recordCapture);
        // Copies keep the capture's display id (HookDispatcher's default branch).
        HookDispatcher copies = new HookDispatcher(17);
        module.hook(Bitmap.class.getDeclaredMethod("createBitmap", Bitmap.class)).intercept(copies);
        module.hook(Bitmap.class.getDeclaredMethod("createBitmap", Bitmap.class, int.class, int.class,
                int.class, int.class)).intercept(copies);
        module.hook(Bitmap.class.getDeclaredMethod("createScaledBitmap", Bitmap.class, int.class,
                int.class, boolean.class)).intercept(copies);
        Method compress = Bitmap.class.getDeclaredMethod("compress", Bitmap.CompressFormat.class, int.class,
                OutputStream.class);
        module.hook(compress).intercept(ScreenshotHook::saveFramed);
    }

    private static Object recordCapture(XposedInterface.Chain chain) {
        Object result = chain.proceed();
        if (!(result instanceof Bitmap) || !framingEnabled()) return result;
        Bitmap bitmap = (Bitmap) result;
        if (!isValidCaptureBitmap(bitmap)
                || !DisplayUtils2.isCoverSize(bitmap.getWidth(), bitmap.getHeight())) {
            return result;
        }
        Display cover = coverDisplay();
        if (cover != null) {
            capturedBitmaps.put(bitmap, cover.getDisplayId());
        }
        return result;
    }

    /** Saving a recorded capture writes the framed bitmap as PNG instead. */
    private static Object saveFramed(XposedInterface.Chain chain) {
        Object receiver = chain.getThisObject();
        Bitmap source = receiver instanceof Bitmap ? (Bitmap) receiver : null;
        Integer displayId = source != null ? capturedBitmaps.get(source) : null;
        Application app = application;
        if (displayId == null || app == null || !framingEnabled() || !isValidCaptureBitmap(source)) {
            return chain.proceed();
        }
        Display display = app.getSystemService(DisplayManager.class).getDisplay(displayId);
        int rotation = display != null ? display.getRotation() : 0;
        Bitmap framed;
        try {
            framed = new IconRenderer(DeviceCornerRadius.loadCornerRadius(app)).render(source, rotation);
        } catch (RuntimeException error) {
            Log2.warn("Framed screenshot failed; plain capture saved", error);
            return chain.proceed();
        }
        try {
            // The framed copy is not recorded, so this call goes straight to the original.
            return framed.compress(Bitmap.CompressFormat.PNG, 100, (OutputStream) chain.getArg(2));
        } finally {
            framed.recycle();
        }
    }

    private static boolean framingEnabled() {
        ModuleConfig config = NativeModule.config();
        return config.enabled && config.framedScreenshots;
    }

    /** The display whose real size is the cover panel's, or null. */
    private static Display coverDisplay() {
        Application app = application;
        if (app == null) return null;
        DisplayManager displays = app.getSystemService(DisplayManager.class);
        for (Display display : displays.getDisplays()) {
            DisplayMetrics metrics = new DisplayMetrics();
            display.getRealMetrics(metrics);
            if (DisplayUtils2.isCoverSize(metrics.widthPixels, metrics.heightPixels)) {
                return display;
            }
        }
        return null;
    }
}
