package com.belvenix.module;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.SystemClock;

import java.util.Iterator;
import java.util.List;

import unnamed.ActionConstants;
import unnamed.ArrayUtils;
import unnamed.FeatureFlags;
import unnamed.ListUtils;
import unnamed.Preconditions;

/**
 * Accepts "report" and "status" calls from a fixed system host app and stores what it sends in the
 * "runtime" preferences.
 */
public final class RuntimeProvider extends ContentProvider {
    @Override
    public final boolean onCreate() {
        return true;
    }

    @Override
    public final Bundle call(String method, String arg, Bundle extras) {
        try {
            Context context = getContext();
            if (context == null) {
                Preconditions.fail("Required value was null.");
                return null;
            }
            // The caller uid is read up front and compared with the host package's uid below.
            int uid = Binder.getCallingUid();
            // Any other method name, or missing extras, returns null without touching preferences.
            if (!ArrayUtils.toSet(new String[]{"report", "status"}).contains(method) || extras == null) {
                return null;
            }

            String host = extras.getString("host");

            String packageName;

            // Only "fliphome" and "systemui" map to a package. Any other host, including null,
            // throws SecurityException.
            if (ActionConstants.areEqual(host, "fliphome")) {
                packageName = "com.miui.fliphome";
            } else {
                if (!ActionConstants.areEqual(host, "systemui")) {
                    throw new SecurityException("Unknown host");
                }
                packageName = "com.android.systemui";
            }
            ApplicationInfo packageInfo = context.getPackageManager().getApplicationInfo(packageName, 0);
            // Only the system-installed host app may report.
            if (uid != packageInfo.uid || (packageInfo.flags & 1) == 0) {
                throw new SecurityException("Untrusted caller");
            }
            boolean status = method.equals("status");
            String moduleName = "";
            if (status) {
                Bundle state = extras.getBundle("state");
                if (state == null) return null;
                // Missing int keys are stored as -1 and missing booleans as false, and rat
                // defaults to "". For example, a state without "wl" writes status_wl = -1.
                SharedPreferences.Editor editor = context.getSharedPreferences("runtime", 0).edit();
                for (String key : (List<String>) ListUtils.toList(new String[]{"battery", "wl", "ml"})) {
                    editor.putInt("status_" + key, state.getInt(key, -1));
                }
                for (String key : (List<String>) ListUtils.toList(new String[]{"charging", "saver", "wk", "we", "wc", "mk", "sim", "service", "air"})) {
                    editor.putBoolean("status_" + key, state.getBoolean(key));
                }
                editor.putString("status_rat", state.getString("rat", "")).apply();
                Bundle result = new Bundle();
                result.putBoolean("accepted", true);
                return result;
            }
            // Report keys are prefixed with the host, so "systemui" writes systemui_revision,
            // systemui_time and so on. The time value is wall clock, while elapsed counts from
            // boot.
            SharedPreferences.Editor editor = context.getSharedPreferences("runtime", 0).edit()
                    .putInt(host + "_revision", extras.getInt("revision", -1))
                    .putLong(host + "_time", System.currentTimeMillis())
                    .putLong(host + "_elapsed", SystemClock.elapsedRealtime())
                    .putBoolean(host + "_enabled", extras.getBoolean("enabled"));
            int module = extras.getInt("module", -1);
            String rawModuleName = extras.getString("module_name");
            if (rawModuleName != null) {
                moduleName = rawModuleName;
            }
            int runtimePid = extras.getInt("pid", -1);
            String caps = extras.getString("caps");
            // A module record needs module > 0, pid > 0, a name of at most 32 chars, and non-null
            // caps of at most 512 chars.
            boolean runtimeIsValid = module > 0 && runtimePid > 0 && moduleName.length() <= 32;
            if (runtimeIsValid) {
                // The table itself is not used here.
                String[][] featureTable = FeatureFlags.features;
            }
            boolean runtimeIsValid2 = runtimeIsValid && caps != null && caps.length() <= 512;
            if (runtimeIsValid2) {
                // caps may hold only a-z, 0-9, '_', ':' and ','. For example, "net:wifi,lte"
                // passes, while "Net" fails on the uppercase letter.
                for (int i = 0; i < caps.length(); i++) {
                    char charAt = caps.charAt(i);
                    if ((charAt < 'a' || charAt > 'z') && ((charAt < '0' || charAt > '9') && charAt != '_' && charAt != ':' && charAt != ',')) {
                        runtimeIsValid2 = false;
                        break;
                    }
                }
            }
            if (runtimeIsValid2) {
                editor.putInt(host + "_module", module).putString(host + "_module_name", moduleName).putInt(host + "_pid", runtimePid).putLong(host + "_process_start", extras.getLong("process_start", -1L)).putString(host + "_caps", caps);
            } else {
                // An invalid or missing record deletes any module fields stored earlier for this
                // host, instead of leaving them in place.
                Iterator<String> it = ListUtils.toList(new String[]{"module", "module_name", "pid", "process_start", "caps"}).iterator();
                while (it.hasNext()) {
                    editor.remove(host + "_" + it.next());
                }
            }
            editor.apply();
            // Observers of the runtime URI are notified after every accepted report.
            context.getContentResolver().notifyChange(Uri.parse("content://com.belvenix.module.runtime"), null);
            Bundle result2 = new Bundle();
            result2.putBoolean("accepted", true);
            return result2;
        } catch (Throwable thrown) {
            // Checked exceptions, such as NameNotFoundException for an absent host package, reach
            // the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String getType(Uri uri) {
        return null;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
