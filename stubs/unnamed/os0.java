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
}
