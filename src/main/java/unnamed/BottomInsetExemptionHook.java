package unnamed;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Hooks MiuiSizeCompatService.getSkipBottomInsetsActivities(packageName): while the bottom guard is
 * hidden, every activity of the package is reported as skipping the bottom insets, so apps lay out
 * over the area the guard used to keep. Apps read the list when they start, hence the restart note.
 */
public final class BottomInsetExemptionHook implements XposedInterface.Hooker {
    public final BottomGuardHook guard;
    /** MiuiSizeCompatService.mContext. */
    public final Field contextField;
    /** PackageManager.getPackageInfoAsUser(String, int, int). */
    public final Method packageInfoMethod;

    public BottomInsetExemptionHook(BottomGuardHook guard, Field contextField, Method packageInfoMethod) {
        this.guard = guard;
        this.contextField = contextField;
        this.packageInfoMethod = packageInfoMethod;
    }

    public final Object intercept(XposedInterface.Chain chain) throws Throwable {
        Object result = chain.proceed();
        String packageName = (String) chain.getArg(0);
        if (!guard.enabled || packageName == null) {
            return result;
        }
        Context context = (Context) contextField.get(chain.getThisObject());
        if (context == null) {
            return result;
        }
        // The caller's user owns the package; 100000 uids make one user (UserHandle.PER_USER_RANGE).
        int userId = Binder.getCallingUid() / 100000;
        PackageInfo info;
        try {
            info = (PackageInfo) packageInfoMethod.invoke(context.getPackageManager(), packageName, PackageManager.GET_ACTIVITIES, userId);
        } catch (ReflectiveOperationException e) {
            return result;
        }
        if (info == null || info.activities == null) {
            return result;
        }
        // The host's own entries are kept, and each activity is named once.
        Set<String> names = new LinkedHashSet<>();
        if (result instanceof Collection) {
            for (Object name : (Collection<?>) result) {
                names.add(String.valueOf(name));
            }
        }
        for (ActivityInfo activity : info.activities) {
            names.add(activity.name);
        }
        if (result instanceof Set) {
            return names;
        }
        List<String> list = new ArrayList<>(names);
        return list;
    }
}
