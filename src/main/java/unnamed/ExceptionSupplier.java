package unnamed;

import java.util.function.Supplier;

/**
 * Initial values of the module's thread-local flags, chosen by kind. Kind 1 is TextViewTracker's
 * status bar guard, which starts out false on every thread.
 */
public final class ExceptionSupplier implements Supplier {
    public final int kind;

    public ExceptionSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return Boolean.FALSE;
    }
}
