package unnamed;

import java.util.function.Supplier;

/**
 * The exception an optional lookup throws when nothing matched. Kind 3: no ClipAnimationHelper
 * method builds surface params (see MethodMatcher kind 0).
 */
public final class ErrorSupplier implements Supplier {
    public final int kind;

    public ErrorSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new NoSuchMethodException("ClipAnimationHelper surface params builder");
    }
}
