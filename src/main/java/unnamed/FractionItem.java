package unnamed;

/**
 * Compose UI's MotionDurationScale as an element of the project's coroutine-context copy
 * (LayoutModifierChain as CoroutineContext, Density2 as its Key): getFraction is scaleFactor (how much
 * animations scale their durations). FloatScaleOp implements plus/get/minusKey under the names andThen,
 * mapWith and applyTo; the chain's own names fall through to them.
 */
public interface FractionItem extends dx {
    /** MotionDurationScale.Key. */
    Density2 Key = new Density2() {
    };

    float getFraction();

    LayoutModifierChain andThen(LayoutModifierChain other);

    dx mapWith(Density2 key);

    LayoutModifierChain applyTo(Density2 key);

    @Override
    default LayoutModifierChain then(LayoutModifierChain other) {
        return andThen(other);
    }

    @Override
    default dx createNode(Density2 key) {
        return mapWith(key);
    }

    @Override
    default LayoutModifierChain toLayoutChain(Density2 key) {
        return applyTo(key);
    }

    /** CoroutineContext.plus of an element: the other context's elements added after it. */
    static LayoutModifierChain foldWith(FractionItem element, LayoutModifierChain other) {
        return CombinedScope.plus(element, other);
    }

    /** Element.get: the element itself when the key is its own. */
    static dx getIfKeyMatches(FractionItem element, Density2 key) {
        return key == Key ? element : null;
    }

    /** Element.minusKey: the empty context when the key is its own, else the element. */
    static LayoutModifierChain removeIfKeyMatches(FractionItem element, Density2 key) {
        return key == Key ? EmptyScope.INSTANCE : element;
    }
}
