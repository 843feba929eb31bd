package unnamed;

/**
 * Shared helpers the code calls under the name Logger.
 */
public final class Logger {
    private Logger() {
    }

    /**
     * Rounds a number's float value to the nearest int (Kotlin's roundToInt; NaN throws). A slider
     * value of 87.6 gives 88.
     */
    public static int toInt(Object value) {
        return kotlin.math.MathKt.roundToInt(((Number) value).floatValue());
    }

    // The module's log lines under this name: each goes to Log2, NativeModule's log.

    public static void info(String message) {
        Log2.info(message);
    }

    public static void log(String message) {
        Log2.info(message);
    }

    public static void debug(String message) {
        Log2.info(message);
    }

    public static void warn(String message) {
        Log2.warn(message, null);
    }

    public static void warn(String message, Throwable error) {
        Log2.warn(message, error);
    }

    public static void log(String message, Throwable error) {
        Log2.warn(message, error);
    }

    public static void logWarning(String message, Throwable error) {
        Log2.warn(message, error);
    }

    public static void error(String message) {
        Log2.warn(message, null);
    }

    public static void error(String message, Throwable error) {
        Log2.warn(message, error);
    }

    /** Compose's WrapContentElement.size(align, unbounded = false). */
    public static AlignedWrapElement of(BiasAlignment align) {
        return AlignedWrapElement.size(align, false);
    }

    /** Compose animation's tween(durationMillis, delayMillis, easing); mask bit 2 means the delay is the default 0. */
    public static TimingSpec animateSpec(int durationMillis, Easing easing, int mask) {
        return new TimingSpec(durationMillis, 0, easing);
    }

    /** Kotlin's Float.roundToInt(): half rounds up; NaN throws. */
    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** kotlinx's NO_THREAD_ELEMENTS: what updateThreadContext returns when nothing was installed. */
    public static final Object UNDEFINED = kotlinx.coroutines.internal.ThreadContextKt.NO_THREAD_ELEMENTS;

    /** kotlinx's updateThreadContext: installs the context's thread elements, returns the old state. */
    public static Object updateThreadContext(kotlin.coroutines.CoroutineContext context, Object countOrElement) {
        return kotlinx.coroutines.internal.ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    /** kotlinx's restoreThreadContext: puts back the state updateThreadContext returned. */
    public static void restoreContext(kotlin.coroutines.CoroutineContext context, Object oldState) {
        kotlinx.coroutines.internal.ThreadContextKt.restoreThreadContext(context, oldState);
    }

    /** Compose animation-core's spring(dampingRatio, stiffness, visibilityThreshold) with its default mask: bit 1 =
     * default damping ratio (1, no bounce), bit 2 = default stiffness (1500, medium), bit 4 = no threshold. */
    public static SpringAnimationSpec D(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        if ((mask & 1) != 0) {
            dampingRatio = 1.0f;
        }
        if ((mask & 2) != 0) {
            stiffness = 1500.0f;
        }
        if ((mask & 4) != 0) {
            visibilityThreshold = null;
        }
        return new SpringAnimationSpec(dampingRatio, stiffness, visibilityThreshold);
    }

    /** Modifier.testTag(tag): the stand-in keeps no semantics, so the chain comes back unchanged. */
    public static ModifierChain tagged(ModifierChain modifier, String tag) {
        return modifier;
    }

    /** Compose animation's tween(durationMillis, easing) as the app list rows call it; mask bit 2: delay 0. */
    public static TimingSpec offsetForRtl(int durationMillis, Easing easing, int mask) {
        return animateSpec(durationMillis, easing, mask);
    }

    /** A value with one decimal, half rounded up (as toStringAsFixed(1)): 50.196 gives "50.2"; the colour picker's opacity label. */
    public static String formatPercent(float value) {
        return String.valueOf(Math.round(value * 10.0f) / 10.0f);
    }

    /** The same one-decimal format for the display-mode size slider's label. */
    public static String formatNumber(float value) {
        return formatPercent(value);
    }

    /** Kotlin's Double.roundToLong(): half rounds up; NaN throws. */
    public static long roundToLong(double value) {
        return kotlin.math.MathKt.roundToLong(value);
    }


    // kotlinx.coroutines internals the project's ChannelFlow copy (BufferedFlow) calls under these names.

    /** threadContextElements(context): the thread-local state withContextUndispatched restores. */
    public static Object contextState(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.internal.ThreadContextKt.threadContextElements(context);
    }

    /** withContextUndispatched(context, value, countOrElement, block): runs block(value) in context with no dispatch. */
    public static Object runWithContext(kotlin.coroutines.CoroutineContext context, Object value, Object countOrElement,
            kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.flow.internal.ChannelFlowKt.withContextUndispatched(context, value, countOrElement, block,
                continuation);
    }

    public static AnimationSpec paint(AnimationSpec modifier, ImagePainter painter, Object alignment, ScaleModes contentScale,
            float alpha, ColorFilter colorFilter, int defaults) {
        // Compose UI's Modifier.paint(painter, alignment, contentScale, alpha, colorFilter) with Kotlin's defaults mask:
        // nothing is drawn here, so the modifier is given back.
        return modifier;
    }

    public static void surface(AnimationSpec modifier, ContentAlignment contentAlignment, ComposableLambdaImpl content,
            Composer composer, int changed) {
        // Compose foundation's Box(modifier, contentAlignment, content): nothing is laid out here; the content runs
        // once in the box scope (ph.a, BoxScopeInstance).
        content.invoke(ph.a, composer, Integer.valueOf(6));
    }

    // Modifier.graphicsLayer(block) as the preview samples call it (the block sets a layer's properties, e.g.
    // MotionFunction kind 0): no layer is drawn here, so the modifier comes back unchanged.
    public static AnimationSpec layoutWith(AnimationSpec modifier, BodyLambda layerBlock) {
        return modifier;
    }
}
