/*
 * A modifier-chain element whose only state is an int kind: kind 0 reports fraction 0 and every
 * other kind reports 1. Chaining, key lookup, key removal and folding behave the same for every
 * kind, delegating to the FractionItem helpers or applying the operation to this element once.
 */
package unnamed;

public final class FloatScaleOp implements FractionItem {
    public static final FloatScaleOp ZERO = new FloatScaleOp(0);
    public final int kind;

    public FloatScaleOp(int kind) {
        this.kind = kind;
    }

    @Override
    public final float getFraction() {
        // For example, kind 0 gives 0.0F while kind 1 or kind 7 gives 1.0F.
        if (this.kind != 0) {
            return 1.0F;
        } else {
            return 0.0F;
        }
    }

    @Override
    public final LayoutModifierChain andThen(LayoutModifierChain other) {
        switch (this.kind) {
            case 0:
                return FractionItem.foldWith(this, other);
            default:
                return FractionItem.foldWith(this, other);
        }
    }

    @Override
    public final dx mapWith(Density2 key) {
        switch (this.kind) {
            case 0:
                return FractionItem.getIfKeyMatches(this, key);
            default:
                return FractionItem.getIfKeyMatches(this, key);
        }
    }

    @Override
    public final Object fold(ek0 operation, Object initial) {
        switch (this.kind) {
            case 0:
                // The fold visits just this element, so the result is operation(initial, this).
                return operation.invoke(initial, this);
            default:
                return operation.invoke(initial, this);
        }
    }

    @Override
    public final LayoutModifierChain applyTo(Density2 key) {
        switch (this.kind) {
            case 0:
                return FractionItem.removeIfKeyMatches(this, key);
            default:
                return FractionItem.removeIfKeyMatches(this, key);
        }
    }
}
