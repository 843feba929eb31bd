// Compose runtime's effect functions under the short name the code uses. The stand-in composition has no
// coroutine scope, so the launched effects (j, k, l) are not started; n (SideEffect) runs its block at once,
// as the original does after a successful composition.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class os0 {
    private os0() {
    }

    /** LaunchedEffect(key1, block). */
    public static void j(ek0 block, xk0 composer, Object key1) {
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void k(Object key1, Object key2, ek0 block, xk0 composer) {
    }

    /** LaunchedEffect(key1, key2, key3, block). */
    public static void l(Object key1, Object key2, Object key3, ek0 block, xk0 composer) {
    }

    /** SideEffect(effect). */
    public static void n(Function0<?> effect, xk0 composer) {
        effect.invoke();
    }

    /** A modifier with a callback (click or size change); no input or layout reaches it here. */
    public static f61 B(f61 modifier, kotlin.jvm.functions.Function1<?, ?> callback) {
        return modifier;
    }

    /** Modifier.windowInsetsPadding(insets); no insets are measured here. */
    public static f61 K(f61 modifier, Object insets) {
        return modifier;
    }

    /** rememberCoroutineScope: one scope kept at this position. */
    public static kotlinx.coroutines.CoroutineScope y(xk0 composer) {
        Object remembered = composer.M();
        if (remembered == gr.a) {
            remembered = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
            composer.j0(remembered);
        }
        return (kotlinx.coroutines.CoroutineScope) remembered;
    }


    /** Canvas(modifier, onDraw): a layout of the modifier's size that runs onDraw when drawn; nothing is drawn here. */
    public static void b(f61 modifier, kotlin.jvm.functions.Function1<?, ?> onDraw, xk0 composer, int changed) {
    }

    /**
     * DisposableEffect(key, effect). The stand-in composition keeps no disposables and disposes nothing, so, as with
     * the launched effects, the effect is not run.
     */
    public static void f(Object key1, kotlin.jvm.functions.Function1<?, ?> effect, xk0 composer) {
    }
}
