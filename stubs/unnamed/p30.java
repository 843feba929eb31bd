// Static library functions the shortened build merged under the short name p30 (kotlinx.coroutines and
// Compose helpers); each member says which function it is.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class p30 {
    private p30() {
    }

    /** kotlinx.coroutines' {@code launch$default}: bit 1 of defaults means the context was left out. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job x(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        if ((defaults & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    /** Compose UI's {@code Modifier.drawBehind(onDraw)}: nothing is drawn here. */
    public static f61 l(f61 modifier, ak0 onDraw) {
        return modifier;
    }

    /**
     * rect (in container's coordinates) in target's coordinates: moved by the container's root position minus the
     * target's (positions are packed Offsets, x high, y low).
     */
    public static aq1 H(aq1 rect, zu0 container, zu0 target) {
        long from = container.c0(0L);
        long to = target.c0(0L);
        float dx = Float.intBitsToFloat((int) (from >> 32)) - Float.intBitsToFloat((int) (to >> 32));
        float dy = Float.intBitsToFloat((int) from) - Float.intBitsToFloat((int) to);
        return new aq1(rect.a + dx, rect.b + dy, rect.c + dx, rect.d + dy);
    }

    /** RectangleShape. */
    public static final Object l = qs1.a;

    /** WindowInsets.only(sides): the insets limited to the sides (the insets themselves here). */
    public static Object A(Object insets, int sides) {
        return insets;
    }

    /** Modifier.height(IntrinsicSize); nothing is measured here. */
    public static f61 J(f61 modifier, Object intrinsicSize) {
        return modifier;
    }

    /** Modifier.layout(measure); nothing is measured here. */
    public static f61 n(f61 modifier, Object measure) {
        return modifier;
    }

    /** The key the window-insets nodes of ProviderElement are built with. */
    public static final je0 o = new je0() {
    };

    // Compose animation's Transition.AnimatedEnterExitImpl as AnimatedContent calls it for one target (transition,
    // visible, modifier, enter, exit, shouldDisposeBlock, content). The stand-in runs no animation: the content is
    // composed once, with the transition as its scope, when the transition's target is visible.
    public static void a(ComposeState transition, kotlin.jvm.functions.Function1 visible, ModifierChain modifier,
            ItemScope enter, Choice exit, ek0 shouldDisposeBlock, ComposableLambdaImpl content, xk0 composer,
            int changed) {
        if (Boolean.TRUE.equals(visible.invoke(transition.targetState.getValue()))) {
            content.invoke(transition, composer, 0);
        }
    }
}
