package com.belvenix.module;

import android.content.pm.ApplicationInfo;

import io.github.libxposed.api.XposedModule;
import io.github.libxposed.host.XposedHost;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the module in the Xposed stand-in: the host reads the module entry list, creates the
 * module, calls onSystemServerStarting and onPackageReady for each package the module serves, and
 * prints the hooks installed and the module's log. The host apps are not here, so a hook whose
 * target class is absent logs the module's own "unavailable" warning, as on a device. Run it with
 * the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class ModuleStart {
    private static final String[] PACKAGES = {
        "com.android.systemui", "com.miui.fliphome", "com.miui.screenshot",
        "com.sohu.inputmethod.sogou.xiaomi", "com.miui.gallery",
    };

    @Test
    public void start() throws Exception {
        XposedHost host = new XposedHost();
        // The app's settings as the module reads them: remote preferences from a plain file.
        Path preferences = Files.createTempFile("belvenix_controls", ".properties");
        Files.writeString(preferences, "enabled=true\nrevision=1\n");
        host.setRemotePreferences("belvenix_controls", preferences);
        List<XposedModule> modules;
        try {
            modules = host.loadModules();
        } catch (ClassNotFoundException notBuilt) {
            System.out.println("The module entry " + notBuilt.getMessage() + " is not built yet.");
            return;
        }
        System.out.println("loaded: " + modules);
        ClassLoader loader = getClass().getClassLoader();
        host.startSystemServer(loader);
        for (String packageName : PACKAGES) {
            ApplicationInfo info = new ApplicationInfo();
            info.packageName = packageName;
            info.flags = ApplicationInfo.FLAG_SYSTEM;
            host.packageReady(packageName, info, loader, true);
        }
        host.report(System.out);
    }
}
