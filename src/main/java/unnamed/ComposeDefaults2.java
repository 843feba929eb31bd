/*
 * Returns a ColumnMeasurePolicy remembered in the composer's slot table, reusing the shared
 * defaultValue when both arguments equal the defaults. Otherwise it opens a group, reads the next
 * slot, and stores a new policy when either argument counts as changed or the slot still holds
 * Loader.empty.
 */
package unnamed;

public abstract class ComposeDefaults2 {
    public static final ColumnMeasurePolicy defaultValue = new ColumnMeasurePolicy(Dp.defaultConsumer, Alignment2.defaultHorizontal);

    public static final ColumnMeasurePolicy rememberValue(NestedScrollConsumer nestedScrollConsumer, HorizontalAlignment horizontalAlignment, Composer composer, int i) {
        if (nestedScrollConsumer.equals(Dp.defaultConsumer) && horizontalAlignment.equals(Alignment2.defaultHorizontal)) {
            composer.startGroup(-1446604504);
            composer.endGroup(false);
            return defaultValue;
        }
        composer.startGroup(-1446550657);
        // For each argument a masked value decides alone (4 under mask 6 for the first, 32 under
        // mask 48 for the second); otherwise hasChanged is asked only if the XOR test passes. The
        // non-short-circuit | evaluates both halves.
        boolean changed = (((i & 14) ^ 6) > 4 && composer.hasChanged(nestedScrollConsumer) || (i & 6) == 4)
                | !((((i & 112) ^ 48) <= 32 || !composer.hasChanged(horizontalAlignment)) && (i & 48) != 32);
        Object value = composer.nextSlot();
        if (changed || value == Loader.empty) {
            value = new ColumnMeasurePolicy(nestedScrollConsumer, horizontalAlignment);
            // The stored policy is what nextSlot returns on the next pass, so unchanged arguments
            // reuse it.
            composer.storeSlot(value);
        }
        ColumnMeasurePolicy modifier2 = (ColumnMeasurePolicy) value;
        composer.endGroup(false);
        return modifier2;
    }
}
