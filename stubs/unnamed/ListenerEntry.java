// Stand-in for the libxposed service library's XposedService: one connection to the framework's service.
package unnamed;

import android.content.SharedPreferences;

import io.github.libxposed.host.RemotePreferences;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A service the framework handed to the app, reached through its binder proxy. The library's
 * shortened member names are kept: a() the framework's API version, b() the processes the module
 * is loaded in, c() the module's scope, b the remote preference groups opened so far. What the
 * stand-in framework answers is held in apiVersion, loadedTargets and scope.
 */
public final class ListenerEntry {
    /** The binder proxy of the service (XposedService.getRaw()). */
    public final ServiceWrapper wrapper;
    /** Remote preference groups by name, opened once each; guard with the service's lock. */
    public final HashMap b = new HashMap();
    public long apiVersion = 100;
    /** on0 records. */
    public final ArrayList loadedTargets = new ArrayList();
    /** Package names, "system" for the system framework. */
    public final ArrayList scope = new ArrayList();
    /** The framework's file of each remote preference group. */
    public final HashMap<String, Path> preferenceFiles = new HashMap<>();

    public ListenerEntry(ServiceWrapper wrapper) {
        this.wrapper = wrapper;
    }

    /** getAPIVersion. */
    public long a() {
        return apiVersion;
    }

    /** The processes the module is loaded in (API 102 and later). */
    public Iterable b() {
        return new ArrayList(loadedTargets);
    }

    /** getScope. */
    public ArrayList c() {
        return new ArrayList(scope);
    }

    public void submit(java.util.List packages, ListResultCallback callback) {
        // requestScope: asks the framework to add packages to the module's scope. The stand-in
        // framework approves at once: the packages join scope and the callback gets them.
        ArrayList approved = new ArrayList();
        for (Object name : packages) {
            if (!scope.contains(name)) {
                scope.add(name);
            }
            approved.add(name);
        }
        callback.onResult(approved);
    }

    /** getScope, the library's unshortened name: the module's scope (same as c()). */
    public ArrayList getScope() {
        return c();
    }

    /** requestScope, the library's unshortened name (same as submit). */
    public void requestScope(java.util.List packages, ListResultCallback callback) {
        submit(packages, callback);
    }

    /**
     * RemotePreferences.newInstance: the group's values as the framework holds them, in the app's
     * copy; each committed change goes back to the framework (updateRemotePreferences), which
     * rewrites the file and tells the module's views of it.
     */
    public ServicePreferences openRemotePreferences(String group) {
        ServicePreferences preferences = new ServicePreferences(group);
        Path file = preferenceFiles.get(group);
        if (file == null) {
            return preferences;
        }
        try {
            SharedPreferences.Editor editor = preferences.edit();
            for (Map.Entry<String, ?> entry : new RemotePreferences(group, file).getAll().entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
                else if (value instanceof Integer) editor.putInt(key, (Integer) value);
                else if (value instanceof Long) editor.putLong(key, (Long) value);
                else if (value instanceof Float) editor.putFloat(key, (Float) value);
                else if (value instanceof Set) editor.putStringSet(key, (Set<String>) value);
                else editor.putString(key, (String) value);
            }
            editor.commit();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        preferences.registerOnSharedPreferenceChangeListener((changed, key) -> {
            try {
                RemotePreferences.write(file, key, RemotePreferences.format(changed.getAll().get(key)));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        return preferences;
    }
}
