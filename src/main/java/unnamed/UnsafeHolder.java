package unnamed;

import sun.misc.Unsafe;

/** The shared {@code sun.misc.Unsafe} instance under the name the linked-list code uses. */
public final class UnsafeHolder {
    public static final Unsafe UNSAFE = UnsafeAccess.UNSAFE;

    private UnsafeHolder() {
    }
}
