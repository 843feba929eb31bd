package unnamed;

import java.lang.invoke.VarHandle;

public abstract class CornerSizes {
    public static final ps1 FullyRounded;

    static {
        // 50 percent on every corner
        hk1 percentSize = new hk1();
        percentSize.a = 50.0f;
        // The fence publishes the filled-in percent size before the shared instance can be seen by
        // other threads.
        VarHandle.storeStoreFence();
        FullyRounded = new ps1(percentSize, percentSize, percentSize, percentSize);
    }

    /**
     * The same size object is used for all four corners.
     */
    public static final ps1 uniform(float f) {
        a80 size = xl.b(f);
        return new ps1(size, size, size, size);
    }

    public static final ps1 of(float f, float f2, float f3, float f4) {
        return new ps1(xl.b(f), xl.b(f2), xl.b(f3), xl.b(f4));
    }

    // The preview samples' default corner shape (guess: the capsule, FullyRounded; the value is not in the first commit).
    public static final ps1 DefaultCornerSize = FullyRounded;
}
