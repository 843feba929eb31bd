/*
 * Xposed hooks into SystemUI's notification icons, plus the static state they share. installHooks
 * intercepts StatusBarIconView.updateDrawable and the IconManager createIcons and updateIcons
 * methods whose first parameter is a NotificationEntry, handing each call to a HookDispatcher.
 * loadIconBitmap turns an entry's icon into a 64 by 64 bitmap, getNotificationPriority picks a
 * value from a notification list, and scheduleRefresh queues refreshTask on the main thread. All
 * fields are static, so every hook call sees the same store, cache, list and last-seen values.
 */
package unnamed;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Handler;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.widget.ImageView;

import com.belvenix.module.NativeModule;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModule;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class StatusBarIconHook {
    public static Application application;
    public static Object iconStateHolder;
    public static int counter;
    public static ImageView statusBarIcon;
    public static ImageView notificationIcon;
    /**
     * Bound to the main looper, so refreshTask always runs on the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final CameraStatus iconStore = new CameraStatus();
    public static final NotificationDigest iconCache;
    public static int lastRank;
    public static boolean refreshEnabled;
    public static String lastKey;
    public static List currentList;
    public static List emptyList;
    /** The focus notification key and timer type EventIslandHook last pushed to the camera status. */
    public static String lastTimerKey = "";
    public static int lastTimerMode;
    public static final TaskRunnable refreshTask;

    static {
        NotificationDigest notificationDigest = new NotificationDigest();
        notificationDigest.state = new HashMap<>();
        iconCache = notificationDigest;
        lastRank = -1;
        refreshEnabled = true;
        lastKey = "";
        // currentList and emptyList start as the same shared immutable empty list.
        emptyList = currentList = Collections.EMPTY_LIST;
        refreshTask = new TaskRunnable(1);
    }

    // Keeps the first record per user and package.
    public static ArrayList dedupeByPackage(ArrayList list) {
        // Keyed by userId:packageName in a LinkedHashMap, so putIfAbsent keeps the first record
        // and first-seen order; e.g. entries for 0:a, 0:b, 0:a and 10:a leave 0:a, 0:b and 10:a.
        LinkedHashMap<String, NotificationEntry> linkedHashMap = new LinkedHashMap<>();
        int size = list.size();
        int index = 0;
        while (index < size) {
            NotificationEntry record = (NotificationEntry) list.get(index);
            index++;
            linkedHashMap.putIfAbsent(record.notification.getUserId() + ":" + record.notification.getPackageName(), record);
        }
        return new ArrayList<>(linkedHashMap.values());
    }

    public static void scheduleRefresh() {
        Handler handler = StatusBarIconHook.mainHandler;
        TaskRunnable task = StatusBarIconHook.refreshTask;
        // Removing before posting collapses calls made before the task runs into one pending run.
        handler.removeCallbacks(task);
        handler.post(task);
    }

    /** Sends the camera status again after EventIslandHook changed its timer part. */
    public static void update() {
        scheduleRefresh();
    }

    public static Object getFieldValue(Object o, String s) throws IllegalAccessException, NoSuchFieldException {
        // getDeclaredField sees only fields declared on the runtime class itself, not inherited
        // ones; a missing field throws NoSuchFieldException.
        Field declaredField = o.getClass().getDeclaredField(s);
        declaredField.setAccessible(true);
        return declaredField.get(o);
    }

    public static Bitmap loadIconBitmap(NotificationEntry record)
            throws IllegalAccessException, NoSuchFieldException, InvocationTargetException {
        // The drawable comes from the view's getSourceIcon, then the view's current drawable, then
        // the notification's small icon; if none gives a drawable with a constant state, the
        // result is null.
        ImageView view = getStatusBarIconView(record);
        StatusBarNotification sbn = record.notification;
        Icon sourceIcon = null;
        if (view != null) {
            Method method = null;
            try {
                // A view class without a public getSourceIcon simply skips this source.
                method = view.getClass().getMethod("getSourceIcon");
            } catch (NoSuchMethodException ex) {
                // this view has no source icon accessor
            }
            if (method != null) {
                sourceIcon = (Icon) method.invoke(view);
            }
        }
        Drawable drawable;
        if (sourceIcon == null) {
            drawable = null;
        } else {
            drawable = sourceIcon.loadDrawable(StatusBarIconHook.application);
        }
        // origin is set before the fallbacks so the log names the source the drawable came from;
        // the small-icon branch overwrites it.
        String origin = drawable != null ? "source-icon:" + sourceIcon.getType() : "view-drawable";
        if (drawable == null && view != null) {
            drawable = view.getDrawable();
        }
        if (drawable == null) {
            Icon smallIcon = sbn.getNotification().getSmallIcon();
            if (smallIcon == null) {
                return null;
            }
            drawable = smallIcon.loadDrawable(StatusBarIconHook.application);
            origin = "small-icon:" + smallIcon.getType();
        }
        if (drawable != null) {
            Drawable.ConstantState constantState = drawable.getConstantState();
            if (constantState != null) {
                // A fresh mutated copy from the constant state has its own tint and filter, so
                // clearing them does not change the drawable the view shows.
                Drawable mutate = constantState.newDrawable(StatusBarIconHook.application.getResources()).mutate();
                mutate.setTintList(null);
                mutate.clearColorFilter();
                // Every icon is drawn into a fixed 64 by 64 ARGB_8888 bitmap and stretched to
                // those bounds whatever its intrinsic size.
                Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
                mutate.setBounds(0, 0, 64, 64);
                mutate.draw(new Canvas(bitmap));
                Logger.log("v6.72 camera icon package=" + sbn.getPackageName() + " origin=" + origin + " drawable="
                        + drawable.getClass().getSimpleName());
                return bitmap;
            }
        }
        return null;
    }

    public static ImageView getStatusBarIconView(NotificationEntry record) throws IllegalAccessException, NoSuchFieldException {
        // Reads mIcons from the entry's target and then mStatusBarIcon from it by reflection; a
        // null mIcons gives null.
        Object icons = getFieldValue(record.target, "mIcons");
        if (icons == null) {
            return null;
        }
        return (ImageView) getFieldValue(icons, "mStatusBarIcon");
    }

    public static void installHooks(NativeModule nativeModule, ClassLoader loader) throws ReflectiveOperationException {
        try {
            XposedInterface.HookBuilder builder = ((XposedModule) nativeModule)
                    .hook(loader.loadClass("com.android.systemui.statusbar.StatusBarIconView")
                    .getDeclaredMethod("updateDrawable", boolean.class))
                    .setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE);
            int bindings = 0;
            builder.intercept(new HookDispatcher(0));
            Class<?> iconManager = loader.loadClass("com.android.systemui.statusbar.notification.icon.IconManager");
            Class<?> entryClass = loader.loadClass("com.android.systemui.statusbar.notification.collection.NotificationEntry");
            ArrayList<Method> list = new ArrayList<>();
            // Only methods named createIcons or updateIcons whose first parameter is exactly the
            // NotificationEntry class are hooked; each match gets its own HookDispatcher(1) and
            // adds one to the logged bindings count.
            for (Method method : iconManager.getDeclaredMethods()) {
                if ((method.getName().equals("createIcons") || method.getName().equals("updateIcons"))
                        && method.getParameterCount() > 0 && method.getParameterTypes()[0] == entryClass) {
                    list.add(method);
                }
            }
            int size = list.size();
            int index = 0;
            while (index < size) {
                Method method = list.get(index);
                index++;
                ((XposedModule) nativeModule).hook(method).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE)
                        .intercept(new HookDispatcher(1));
                bindings++;
            }
            Logger.log("v6.72 camera icon lifecycle installed: drawable=1 bindings=" + bindings);
        } catch (Throwable throwable) {
            // Any failure, the reflective lookups included, is rethrown unchecked through
            // sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    // Returns the value of the notification with the given key, else the first non-negative one, else -1.
    public static float getNotificationPriority(String s, List list) {
        // -1 means no value yet and negative values are skipped; e.g. values -1, 0.5 and 0.8 where
        // only the last has key s give 0.8, without key s they give 0.5, and all negative give -1.
        float n = -1.0F;
        for (NotificationEntry record : (List<NotificationEntry>) list) {
            float value = SentinelValues.readValue(record.notification.getNotification());
            if (value < 0.0F) {
                continue;
            }
            if (record.notification.getKey().equals(s)) {
                return value;
            }
            if (n < 0.0F) {
                n = value;
            }
        }
        return n;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
