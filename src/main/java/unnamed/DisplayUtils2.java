package unnamed;

/**
 * The cover screen's size test. The cover panel is 1208 x 1392 pixels; its real display size
 * reads 1392 x 1208 while rotated, so both orders match.
 */
public final class DisplayUtils2 {
    public static final int COVER_WIDTH = 1208;
    public static final int COVER_HEIGHT = 1392;

    private DisplayUtils2() {
    }

    /** True when width and height are the cover panel's, in either order. */
    public static boolean isSwappedCodePair(int width, int height) {
        return (width == COVER_WIDTH && height == COVER_HEIGHT)
                || (width == COVER_HEIGHT && height == COVER_WIDTH);
    }

    public static boolean isCoverSize(int width, int height) {
        return isSwappedCodePair(width, height);
    }

    /** A fresh copy of params (null gives default params); copyFrom takes every field the framework copies. */
    public static android.view.WindowManager.LayoutParams copyOf(android.view.WindowManager.LayoutParams params) {
        android.view.WindowManager.LayoutParams copy = new android.view.WindowManager.LayoutParams();
        if (params != null) {
            copy.copyFrom(params);
        }
        return copy;
    }

    /**
     * The host group's own window sizing methods: every method it declares whose name ends in
     * "WindowSize" (initWindowSize at creation, updateWindowSize on newer hosts after a resource
     * change), made accessible. None found means the host can't be sized and is unsupported.
     * Guess: the first commit names no sizing method of the group; the name pattern is a guess.
     */
    public static java.util.ArrayList<java.lang.reflect.Method> windowSizeMethods(Class<?> groupClass)
            throws NoSuchMethodException {
        java.util.ArrayList<java.lang.reflect.Method> methods = new java.util.ArrayList<>();
        for (java.lang.reflect.Method method : groupClass.getDeclaredMethods()) {
            if (method.getName().endsWith("WindowSize") && !java.lang.reflect.Modifier.isAbstract(method.getModifiers())) {
                method.setAccessible(true);
                methods.add(method);
            }
        }
        if (methods.isEmpty()) {
            throw new NoSuchMethodException(groupClass.getName() + " has no window sizing method");
        }
        return methods;
    }

    /** Compose's staticCompositionLocalOf under the name the code calls it by: the default comes from defaultFactory, made on first read and kept. */
    public static LazyValue fromFactory(kotlin.jvm.functions.Function0<?> defaultFactory) {
        return new LazyValue(defaultFactory);
    }

    /** Compose's rememberComposableLambda under the name some callers use. */
    public static ComposableLambdaImpl composableLambda(int key, Object block, UiComposer composer) {
        return CommonUtils.rememberComposableLambda(key, block, composer);
    }

    /** kotlin's lazy(mode, initializer). */
    public static kotlin.Lazy createLazy(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0 initializer) {
        return kotlin.LazyKt.lazy(mode, initializer);
    }

    /** CompositionLocalProvider(values, content). */
    public static void provideLocals(Object[] values, Object content, UiComposer composer, int changed) {
        CommonUtils.ProvideLocals(values, content, composer, changed);
    }

    /** Color.toArgb. */
    public static int toArgb(long color) {
        return ColorValue.toArgb(color);
    }

    /** kotlin.time's durationOfMillis: a Duration's raw value kept in milliseconds (the value shifted left by one
     * with the low bit set), the millis kept within +-MAX_MILLIS (4611686018427387903, the infinite duration). */
    public static long encodeNumber(long millis) {
        long max = 4611686018427387903L;
        long clamped = millis < -max ? -max : Math.min(millis, max);
        return (clamped << 1) + 1;
    }

    /** The sum of two millisecond counts, held at Long.MIN_VALUE/MAX_VALUE instead of overflowing. */
    public static long addDurationSaturated(long a, long b) {
        long sum = a + b;
        if (((a ^ sum) & (b ^ sum)) < 0) {
            return a < 0 ? Long.MIN_VALUE : Long.MAX_VALUE;
        }
        return sum;
    }
}
