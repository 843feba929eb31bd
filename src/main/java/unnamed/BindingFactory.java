package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose's Saver(save, restore): a saver for rememberSaveable made of its two steps; the
 * ViewStateHolder it returns saves through apply (primary = save) and restores through transform
 * (secondary = restore).
 */
public final class BindingFactory {
    private BindingFactory() {
    }

    public static ViewStateHolder create(Function2 save, Function1 restore) {
        return new ViewStateHolder(save, restore);
    }
}
