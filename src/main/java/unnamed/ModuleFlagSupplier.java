/*
 * Supplies a boolean from one of five NativeModule checks on the Application in sys, chosen by
 * kind; 0 to 3 map to J, n, O and q, and any other value, negative ones included, goes to r.
 */
package unnamed;

import android.app.Application;

import com.belvenix.module.NativeModule;

import java.util.function.BooleanSupplier;

public final class ModuleFlagSupplier implements BooleanSupplier {
    public final int kind;
    /**
     * Must be set before getAsBoolean; it is passed on as is.
     */
    public Application sys;

    public ModuleFlagSupplier(int n) {
        this.kind = n;
    }

    @Override
    public final boolean getAsBoolean() {
        int n = this.kind;
        Application mdl = this.sys;
        switch (n) {
            case 0: {
                return NativeModule.J(mdl);
            }
            case 1: {
                return NativeModule.n(mdl);
            }
            case 2: {
                return NativeModule.O(mdl);
            }
            case 3: {
                return NativeModule.q(mdl);
            }
            default: {
                return NativeModule.r(mdl);
            }
        }
    }
}
