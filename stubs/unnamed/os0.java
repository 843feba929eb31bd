// Compose runtime's effect functions under the short name the code uses. A launched effect (j, k, l) starts its
// block in the composition's coroutine scope (the main thread) when first composed and again, after cancelling
// the previous run, when a key changed; n (SideEffect) runs its block at once, as the original does after a
// successful composition.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class os0 {
    private os0() {
    }

    /** LaunchedEffect(key1, block). */
    public static void j(ek0 block, xk0 composer, Object key1) {
        launch(block, composer, key1);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void k(Object key1, Object key2, ek0 block, xk0 composer) {
        launch(block, composer, key1, key2);
    }

    /** LaunchedEffect(key1, key2, key3, block). */
    public static void l(Object key1, Object key2, Object key3, ek0 block, xk0 composer) {
        launch(block, composer, key1, key2, key3);
    }

    static void launch(kotlin.jvm.functions.Function2 block, xk0 composer, Object... keys) {
        Composer owner = (Composer) composer;
        boolean changed = false;
        for (Object key : keys) {
            changed |= owner.changed(key);
        }
        Object job = owner.rememberedValue();
        if (changed || job == Composer.EMPTY) {
            if (job instanceof kotlinx.coroutines.Job) {
                ((kotlinx.coroutines.Job) job).cancel(null);
            }
            job = kotlinx.coroutines.BuildersKt.launch(owner.effectScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.DEFAULT, block);
            owner.updateRememberedValue(job);
        }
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
