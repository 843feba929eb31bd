/*
 * Composable body that either renders a padded, scrollable node or skips its group, depending on
 * the composer's flags. The padding is the base padding plus 64 when compact and 218 otherwise.
 * The callback lambda wrapping the int state is created only on the first pass and then reused
 * from the composer's cache.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ComposeAction implements BodyLambdaWithArgs {
    public float basePadding;
    public boolean compact;
    public MutableIntStateHolder data;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        float basePadding = this.basePadding;
        boolean compact = this.compact;
        MutableIntStateHolder mutableIntStateHolder = this.data;
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        // The flag 0x11 is tested as a whole: when exactly bit 4 is set without bit 0, the second
        // argument is false.
        if (composer.shouldRender(flags & 1, (flags & 0x11) != 16)) {
            UiModifier modifierPaddingAll = PaddingModifiersKt.paddingAll(PaddingModifiersKt.horizontalScroll, basePadding + (compact ? 64.0f : 218.0f));
            Object cached = composer.cachedValue();
            // The lambda's state field is filled before the fence and the store into the cache.
            // This keeps a reader of the cached value from seeing it without its state.
            if (cached == ComposeDefaults.EMPTY) {
                StateLambda lambda = new StateLambda(0);
                cached = lambda;
                lambda.state = mutableIntStateHolder;
                VarHandle.storeStoreFence();
                composer.storeCachedValue(cached);
            }
            FlipStatusUtilsKt.saveSnapshotState(composer, ErrorHelper.attachCallback(modifierPaddingAll, (BodyLambda) cached));
        } else {
            composer.skipGroup();
        }
        return UnitValue.INSTANCE;
    }
}
