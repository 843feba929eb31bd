// Stand-in for the libxposed API's XposedModule (io.github.libxposed:api), written from the project's callers.
package io.github.libxposed.api;

/**
 * Base of a module's entry class. The framework creates it with the no-argument constructor,
 * attaches itself ({@link #attachFramework}) and then calls the module's callbacks.
 */
public abstract class XposedModule extends XposedInterfaceWrapper implements XposedModuleInterface {
    protected XposedModule() {
    }
}
