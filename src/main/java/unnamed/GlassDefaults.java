/*
 * Builds one shared StartupInitializer at class load, with InsetsFactory(6) in slotA, published
 * after a store fence.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class GlassDefaults {
    public static final StartupInitializer DEFAULT_SPEC;

    static {
        StartupInitializer startupInitializer = new StartupInitializer();
        startupInitializer.slotA = new InsetsFactory(6);
        VarHandle.storeStoreFence();
        DEFAULT_SPEC = startupInitializer;
    }
}
