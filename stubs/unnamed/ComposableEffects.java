// Stand-in for Compose runtime's DisposableEffect(key1, key2, effect) with Kotlin's defaults mask: the stand-in
// composition runs the effect when its keys change or on first composition and keeps its result; nothing is ever
// disposed (as ComposeUtils' EffectUtils.disposableEffect).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComposableEffects {
    private ComposableEffects() {
    }

    public static void effect(Object key1, Object key2, Function1 effect, Composer composer, int changed, int defaults) {
        boolean keysChanged = composer.changed(key1) | composer.changed(key2);
        Object held = composer.rememberedValue();
        if (keysChanged || held == RememberSentinel.EMPTY) {
            composer.updateRememberedValue(effect.invoke(null));
        }
    }
}
