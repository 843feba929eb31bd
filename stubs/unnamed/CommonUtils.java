// Stand-in for Compose's rememberComposableLambda and CompositionLocalProvider, and the other static helpers the
// shortened build put together under this name.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CommonUtils {
    private CommonUtils() {
    }

    /** The lambda remembered at this position, given the current block; made on the first pass. */
    public static ComposableLambdaImpl rememberComposableLambda(int key, Object block, UiComposer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposeDefaults.EMPTY) {
            remembered = new ComposableLambdaImpl(key, true, block);
            composer.updateRememberedValue(remembered);
        } else {
            ((ComposableLambdaImpl) remembered).update(block);
        }
        return (ComposableLambdaImpl) remembered;
    }

    public static ComposableLambdaImpl rememberMutableState(int key, Object block, UiComposer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static ComposableLambdaImpl composable(int key, Object block, UiComposer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static ComposableLambdaImpl composableLambda(int key, Object block, UiComposer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static ComposableLambdaImpl rememberLambda(int key, Object block, UiComposer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    /** Runs content with value given to its local (CompositionLocalProvider). */
    public static void ProvideLocal(Object value, Object content, UiComposer composer, int changed) {
        ProvideLocals(new Object[] {value}, content, composer, changed);
    }

    /** Runs content with each value given to its local (CompositionLocalProvider). */
    public static void ProvideLocals(Object[] values, Object content, UiComposer composer, int changed) {
        Composer host = (Composer) composer;
        ProvidedValue[] provided = new ProvidedValue[values.length];
        for (int i = 0; i < values.length; i++) {
            provided[i] = (ProvidedValue) values[i];
        }
        host.startProviders(provided);
        ((Function2<Object, Object, Object>) content).invoke(composer, (changed >> 3) & 14);
        host.endProviders();
    }

    /** kotlinx.coroutines' {@code CoroutineScope(context)}. */
    public static kotlinx.coroutines.CoroutineScope scopeOf(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    /**
     * Whether a clock pattern can be used: not blank, and accepted by SimpleDateFormat. A null
     * pattern is not.
     */
    public static boolean isValidDateFormat(String pattern) {
        if (pattern == null || pattern.isBlank()) {
            return false;
        }
        try {
            new java.text.SimpleDateFormat(pattern, java.util.Locale.ROOT);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    public static kotlin.coroutines.CoroutineContext combine(kotlin.coroutines.CoroutineContext first, kotlin.coroutines.CoroutineContext second) {
        // CoroutineContext.plus: elements of second replace those of first with the same key.
        return first.plus(second);
    }

    /** Kotlin's {@code lazy(initializer)}: computed on first read, then kept. */
    public static LazyValue lazyOf(kotlin.jvm.functions.Function0<?> initializer) {
        return new LazyValue(initializer);
    }

    /** Compose's {@code staticCompositionLocalOf(defaultFactory)}. */
    public static LazyValue createFlowState(kotlin.jvm.functions.Function0<?> defaultFactory) {
        return new LazyValue(defaultFactory);
    }

    /** A context element's {@code plus}: the element combined with another context. */
    public static kotlin.coroutines.CoroutineContext plusContext(kotlin.coroutines.CoroutineContext.Element element, kotlin.coroutines.CoroutineContext other) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.plus(element, other);
    }

    /** A context element's {@code minusKey}: empty when the key is the element's own. */
    public static kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Element element, kotlin.coroutines.CoroutineContext.Key key) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }

    /** A context element's {@code get}: the element itself when the key is its own, else null. */
    public static kotlin.coroutines.CoroutineContext.Element getElement(kotlin.coroutines.CoroutineContext.Element element, kotlin.coroutines.CoroutineContext.Key key) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    /** Throws any throwable without declaring it (how Kotlin rethrows a checked exception). */
    @SuppressWarnings("unchecked")
    public static <T extends Throwable> T sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }


    public static boolean isCoverDisplaySize(int width, int height) {
        return DisplayUtils2.isSwappedCodePair(width, height);
    }

    /** The value scaled by ratio percent. */
    public static Float scaleForDensity(Float value, Integer ratio) {
        return value * ratio / 100f;
    }

    /** Compose's Color.toArgb: the packed colour as a boxed ARGB int. */
    public static Integer getColorInt(long packed) {
        return Integer.valueOf(ColorValue.toArgb(packed));
    }

    // compositionLocalWithComputedDefaultOf(compute): a local whose default is computed from the
    // current locals. The stand-in composition keeps no locals map, so compute gets null.
    public static LazyValue createSharedFlow(kotlin.jvm.functions.Function1 compute) {
        return new LazyValue(() -> compute.invoke(null));
    }

    /** A per-app density percent (ScaleHook), kept within the content-size range (ContentSize). */
    public static int densityFactor(Integer percent) {
        return ContentSize.clampPercent(percent);
    }

    /** Compose's Color(long): an ARGB value (0..0xFFFFFFFF) as an sRGB colour, in the high 32 bits. */
    public static long toUpperBits(long argb) {
        return argb << 32;
    }

    /** Stand-in for the library's switch-row composable RecomposeUpdater restarts (checked state and
     * the interaction source it reports presses to). The composition stand-in draws nothing.
     */
    public static void switchRow(boolean checked, Object interactionSource, UiComposer composer, int changed) {
    }

    // DelegatableNode.requireView(): the Android view of the owner the node's layout node is attached to. The
    // stand-in layout nodes have no owner view, so this throws as Compose does for a node without an owner.
    public static android.view.View getViewOf(Object node) {
        throw new IllegalStateException("This node does not have an owner.");
    }

    // ObserverModifierNode.observeReads(block): runs block, whose state reads would call the node's
    // onObservedReadsChanged on change; the stand-in keeps no snapshot observer, so it only runs block once.
    public static void observeModifierSnapshot(Object node, kotlin.jvm.functions.Function0 block) {
        block.invoke();
    }

    /** Compose's Color(red, green, blue, alpha, colorSpace): sRGB as 8-bit ARGB in the high 32 bits; any other
     * space as three half floats, a 10-bit alpha and the space's 6-bit id. */
    public static long packColor(float red, float green, float blue, float alpha, un colorSpace) {
        if (colorSpace.isSrgb()) {
            int argb = ((int) (alpha * 255.0f + 0.5f) << 24) | ((int) (red * 255.0f + 0.5f) << 16)
                    | ((int) (green * 255.0f + 0.5f) << 8) | (int) (blue * 255.0f + 0.5f);
            return ((long) argb & 0xffffffffL) << 32;
        }
        long r = floatToHalf(red) & 0xffffL;
        long g = floatToHalf(green) & 0xffffL;
        long b = floatToHalf(blue) & 0xffffL;
        long a = (long) (Math.max(0.0f, Math.min(alpha, 1.0f)) * 1023.0f + 0.5f) & 0x3ffL;
        return (r << 48) | (g << 32) | (b << 16) | (a << 6) | (colorSpace.id & 0x3fL);
    }

    /** A float as IEEE half-precision bits (round to nearest even). */
    public static short floatToHalf(float value) {
        int bits = Float.floatToRawIntBits(value);
        int sign = (bits >>> 16) & 0x8000;
        int exp = ((bits >>> 23) & 0xff) - 127 + 15;
        int mantissa = bits & 0x7fffff;
        if (((bits >>> 23) & 0xff) == 0xff) {
            return (short) (sign | 0x7c00 | (mantissa != 0 ? 0x200 : 0));
        }
        if (exp >= 0x1f) {
            return (short) (sign | 0x7c00);
        }
        if (exp <= 0) {
            if (exp < -10) {
                return (short) sign;
            }
            mantissa |= 0x800000;
            int shift = 14 - exp;
            int half = mantissa >> shift;
            int rest = mantissa & ((1 << shift) - 1);
            int halfway = 1 << (shift - 1);
            if (rest > halfway || (rest == halfway && (half & 1) != 0)) {
                half++;
            }
            return (short) (sign | half);
        }
        int half = (exp << 10) | (mantissa >> 13);
        int rest = mantissa & 0x1fff;
        if (rest > 0x1000 || (rest == 0x1000 && (half & 1) != 0)) {
            half++;
        }
        return (short) (sign | half);
    }

    /** Compose's fastCbrt: the real cube root of x. */
    public static float cubeRoot(float x) {
        return (float) Math.cbrt(x);
    }

    /** Kotlin's lazy(mode, initializer): a Lazy that runs initializer on first read under the given thread-safety mode. */
    public static kotlin.Lazy createStrategy(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0 initializer) {
        return kotlin.LazyKt.lazy(mode, initializer);
    }

    /** CoroutineContext.plus: first's elements, then second's (second wins for a shared key). */
    public static kotlin.coroutines.CoroutineContext foldWith(kotlin.coroutines.CoroutineContext first, kotlin.coroutines.CoroutineContext second) {
        return first.plus(second);
    }

    /** Compose's Color(argb: Int) packed: the sRGB colour's ARGB in the high 32 bits. */
    public static long toPackedLong(int argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** Compose's LazyLayoutPinnableItem(key, index, pinnedItemList, content): runs content (pinning is not kept here). */
    public static void AnimatedItem(Object key, int index, Object pinnedItems, Object content, UiComposer composer, int changed) {
        ((Function2<Object, Object, Object>) content).invoke(composer, (changed >> 9) & 14);
    }
}
