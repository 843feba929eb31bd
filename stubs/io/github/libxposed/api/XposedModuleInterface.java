// Stand-in for the libxposed API's XposedModuleInterface (io.github.libxposed:api), written from the project's callers.
package io.github.libxposed.api;

import android.content.pm.ApplicationInfo;

/** The callbacks the framework makes into a module. */
public interface XposedModuleInterface {

    /** The module is loaded into system_server, before its services start. */
    default void onSystemServerStarting(SystemServerStartingParam param) {
    }

    /** A package's code is loaded into the process and ready to be hooked. */
    default void onPackageReady(PackageReadyParam param) {
    }

    interface SystemServerStartingParam {
        /** The class loader of system_server's services. */
        ClassLoader getClassLoader();
    }

    interface PackageReadyParam {
        String getPackageName();

        ApplicationInfo getApplicationInfo();

        ClassLoader getClassLoader();

        /** True for the process's own package, false for packages loaded into it later. */
        boolean isFirstPackage();
    }
}
