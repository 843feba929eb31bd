package unnamed;

/**
 * Compose foundation's rowMeasurePolicy(horizontalArrangement, verticalAlignment): the shared default
 * policy for Arrangement.Start with Alignment.Top, else one remembered per call site and rebuilt when
 * an argument changes.
 */
public final class Rows {
    public static final RowMeasurePolicy DEFAULT = new RowMeasurePolicy(Arrangements.START, Alignment2.top);

    private Rows() {
    }

    public static RowMeasurePolicy measurePolicy(Arrangement horizontalArrangement, VerticalAlignment verticalAlignment,
            Composer composer, int changed) {
        if (horizontalArrangement == Arrangements.START && verticalAlignment.equals(Alignment2.top)) {
            composer.startGroup(-837807694);
            composer.endGroup(false);
            return DEFAULT;
        }
        composer.startGroup(-837755093);
        // Bits 1-3 of changed describe the arrangement, bits 4-6 the alignment: 4 / 32 mean changed,
        // otherwise the composer compares them with the remembered ones.
        boolean argsChanged = ((((changed & 14) ^ 6) > 4 && composer.changed(horizontalArrangement)) || (changed & 6) == 4)
                | ((((changed & 112) ^ 48) > 32 && composer.changed(verticalAlignment)) || (changed & 48) == 32);
        Object value = composer.rememberedValue();
        if (argsChanged || value == ComposeDefaults.EMPTY) {
            value = new RowMeasurePolicy(horizontalArrangement, verticalAlignment);
            composer.updateRememberedValue(value);
        }
        composer.endGroup(false);
        return (RowMeasurePolicy) value;
    }
}
