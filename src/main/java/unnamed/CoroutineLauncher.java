package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Static helpers the shortened build merged under one name: kotlinx.coroutines' {@code launch}
 * and the shared empty stack trace of the light cancellation exceptions.
 */
public abstract class CoroutineLauncher {
    /** Installed instead of a captured trace, so such exceptions never walk the stack. */
    public static final StackTraceElement[] stackTrace = new StackTraceElement[0];

    /**
     * {@code launch$default}: bit 1 of {@code defaults} means the context was left out; the start
     * is always the default one.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    /** kotlinx.coroutines' {@code hexAddress}: the object's identity hash in hex. */
    public static String addressOf(Object object) {
        return Integer.toHexString(System.identityHashCode(object));
    }

    /** Compose's TextPaint.setAlpha: a non-NaN alpha (clamped to 0..1) becomes the paint's 0..255 alpha. */
    public static void applyAlpha(android.text.TextPaint paint, float alpha) {
        if (!Float.isNaN(alpha)) {
            paint.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f));
        }
    }

    /** Stand-in for the library composable ScaffoldContentComposable restarts (owner state, content
     * state, modifier, shapes, typography, body and handler). The composition stand-in draws nothing.
     */
    public static void launch(StateHolder owner, Transform contentState, Modifier2 modifier, ShapeProvider shapes,
            TypographyProvider typography, Function2 body, ComposableLambdaImpl handler, Composer composer, int changed) {
    }

    public static void launch(ToggleState visibleState, AnimationSpec modifier, Object enter, DensityInfo exit,
            String label, ComposableLambdaImpl content, Composer composer, int changed, int defaults) {
        // Stand-in for Compose animation's AnimatedVisibility(visibleState, modifier, enter, exit, label, content),
        // which ScopedInvokeAction restarts (enter is the EnterTransition, typed MeasureBlock there). The
        // composition stand-in runs no animation and draws nothing.
    }

    public static void launchSettled(ComposeState transition, BodyLambda visible, AnimationSpec modifier,
            Object enter, DensityInfo exit, ComposableLambdaImpl content, Composer composer, int changed) {
        // Stand-in for Compose animation's Transition.AnimatedVisibility(visible, modifier, enter, exit, content),
        // which ScopedInvokeAction restarts. The composition stand-in runs no animation and draws nothing.
    }

    /** Compose UI's RectangleShape (the default layer shape). The stand-in renderer draws no outline, and the
     * outline type ContentFactory2 returns has no rectangle form here, so it gives none.
     */
    public static final ContentFactory2 defaultFactory = (size, density, constraints) -> null;

    /** kotlinx's withContext(context, block): runs block with context added to the caller's context. */
    public static Object runWithContext(CoroutineContext context, Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, continuation);
    }

    // Compose foundation's Modifier.clickable(interactionSource, indication, enabled, onClick) as the card body
    // (ContentLambda3) calls it (the source is what Base.create makes, MutableInteractionSource). The stand-in gets no
    // pointer input, so the modifier is returned as it is and onClick is never called from here.
    public static ModifierChain decorate(ModifierChain modifier, CoroutineDelegate interactionSource,
            AnimationSpecFactory indication, boolean enabled, Producer onClick) {
        return modifier;
    }

    // horizontalLimit / verticalLimit: the two rulers a badge placement reads its limits from (SwitchContinuation case
    // 4: a vertical ruler gives the x limit, a horizontal one the y limit). No layout provides them here, so the
    // placement takes its defaults.
    public static final SpecEntry horizontalLimit = new SpecEntry(1);
    public static final SpecEntry verticalLimit = new SpecEntry(0);

    /** A row composable (SwitchInvokeAdapter case 1 restarts it). Body not in the first commit: emits nothing. */
    public static void renderRow(ContentLambda content, UiModifier modifier, ContentLambda header,
            UiComposer composer, int changed) {
    }

    /** The shape of CornerInsetComposable's overlay background (guess: RectangleShape; not in the first commit). */
    public static final Object BACKGROUND_SHAPE = qs1.a;

    /** The value DefaultValueProvider kind 0 yields: not in the first commit (null is a marked guess). */
    public static final Object DEFAULT = null;
}
