/*
 * Adapts one of two node kinds to the density and layout interface: each getter forwards to the
 * source picked by kind. resolveFloat answers a SpecEntry with, in order, the entry's own
 * resolver, a value stored on the nearest node up the parent chain mapped into the owner's
 * coordinates, or the given fallback. Kinds other than 0 return the fallback from resolveFloat.
 */
package unnamed;

/**
 * Kind 0 reads from a RulerProvider (LookaheadCapablePlaceable) source and any other kind from a TraitNode. A source of the
 * wrong type makes the casts throw.
 */
public final class LayoutSizeSource extends LayoutDensityBase {
    /**
     * Must be assigned before any getter is called.
     */
    public Object source;
    public final int kind;

    public LayoutSizeSource(int kind) {
        this.kind = kind;
    }

    @Override
    public final float getDensity() {
        switch (kind) {
            case 0:
                return ((RulerProvider) source).getDensity();
            default:
                TraitNode layoutModifierNodeCoordinator = (TraitNode) source;
                return layoutModifierNodeCoordinator.getDensity().getDensity();
        }
    }

    @Override
    public final av0 getLayoutDirection() {
        switch (kind) {
            case 0:
                return ((RulerProvider) source).getLayoutDirection();
            default:
                TraitNode layoutModifierNodeCoordinator = (TraitNode) source;
                return layoutModifierNodeCoordinator.getLayoutDirection_2();
        }
    }

    @Override
    public final int getRootValue() {
        switch (kind) {
            case 0:
                return ((RulerProvider) source).getRootWidth();
            default:
                TraitNode layoutModifierNodeCoordinator = (TraitNode) source;
                // Both kinds give the root's width here.
                return ((SortOrders) layoutModifierNodeCoordinator.getRoot()).getWidth();
        }
    }

    @Override
    public final float getFontScale() {
        switch (kind) {
            case 0:
                return ((RulerProvider) source).getFontScale();
            default:
                TraitNode layoutModifierNodeCoordinator = (TraitNode) source;
                return layoutModifierNodeCoordinator.getDensity().getFontScale();
        }
    }

    @Override
    public float resolveFloat(SpecEntry entry, float value) {
        switch (kind) {
            case 0:
                ek0 resolver = entry.resolver;
                // An entry's own resolver wins over stored values; it gets this object and the
                // boxed fallback.
                if (resolver != null) {
                    return ((Number) resolver.g(this, Float.valueOf(value))).floatValue();
                }
                RulerProvider owner = (RulerProvider) source;
                // With lookup disabled, the fallback is returned without searching.
                if (!owner.lookupDisabled) {
                    // Walks up the nodes until one holds a value for this entry
                    RulerProvider current = owner;
                    while (true) {
                        // NaN marks "not found", so a stored NaN counts the same as no stored
                        // value.
                        float foundValue = Float.NaN;
                        FloatEntryTable cachedValues = current.floatTable;
                        // A node without a table is skipped and the search moves to its parent.
                        if (cachedValues != null) {
                            int index = kotlin.collections.ArraysKt.indexOf(cachedValues.keys, entry);
                            if (index >= 0) {
                                foundValue = cachedValues.values[index];
                            }
                        }
                        if (!Float.isNaN(foundValue)) {
                            // The found node records the owner's target as a reader of this entry
                            // before the value is converted.
                            current.markUsed(owner.getTarget(), entry);
                            zu0 currentCoordinates = current.getCoordinates();
                            zu0 ownerCoordinates = owner.getCoordinates();
                            switch (entry.axis) {
                                case 0:
                                    // Packs half the node's width in the high 32 bits and the
                                    // found value in the low 32, maps that point from the found
                                    // node into the owner's coordinates, and returns the low half;
                                    // a value 40 on a 200-wide node maps (100, 40).
                                    long halfWidthBits = Float.floatToRawIntBits((int) (currentCoordinates.Z() >> 32) / 2.0f);
                                    return Float.intBitsToFloat((int) (ownerCoordinates.x(currentCoordinates, (Float.floatToRawIntBits(foundValue) & 4294967295L) | halfWidthBits << 32) & 4294967295L));
                                default:
                                    // Other axes swap halves: the value goes high, half the height
                                    // (low half of Z) goes low, and the mapped high half is
                                    // returned.
                                    float halfHeight = (int) (currentCoordinates.Z() & 4294967295L) / 2.0f;
                                    return Float.intBitsToFloat((int) (ownerCoordinates.x(currentCoordinates, ((long) Float.floatToRawIntBits(foundValue) << 32) | (4294967295L & Float.floatToRawIntBits(halfHeight))) >> 32));
                            }
                        }
                        RulerProvider parent = current.getParentNode();
                        if (parent == null) {
                            // At the root with nothing found, the root still records the read,
                            // then the fallback is returned.
                            current.markUsed(owner.getTarget(), entry);
                            return value;
                        }
                        current = parent;
                    }
                }
                return value;
            default:
                return value;
        }
    }
}
