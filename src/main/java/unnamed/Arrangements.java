package unnamed;

/**
 * Compose foundation's Arrangement objects under the name the layouts read them by: Start (children
 * from the start edge, from the right in Rtl), Center (children centred as a block, horizontally or
 * vertically) and Top.
 */
public final class Arrangements {
    public static final Arrangement START = new Start();
    public static final Center CENTER = new Center();
    public static final TopArrangement top = TopArrangement.INSTANCE;

    private Arrangements() {
    }

    /** Positions from 0, one after another; reversed walks the children from the last. */
    static void placeLeftOrTop(int[] sizes, int[] outPositions, boolean reversed) {
        int current = 0;
        for (int n = 0; n < sizes.length; n++) {
            int i = reversed ? sizes.length - 1 - n : n;
            outPositions[i] = current;
            current += sizes[i];
        }
    }

    /** Positions ending at totalSize, one after another. */
    static void placeRightOrBottom(int totalSize, int[] sizes, int[] outPositions, boolean reversed) {
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        int current = totalSize - consumed;
        for (int n = 0; n < sizes.length; n++) {
            int i = reversed ? sizes.length - 1 - n : n;
            outPositions[i] = current;
            current += sizes[i];
        }
    }

    /** Positions of a block centred in totalSize (each start rounded). */
    static void placeCenter(int totalSize, int[] sizes, int[] outPositions, boolean reversed) {
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        float current = (totalSize - consumed) / 2.0f;
        for (int n = 0; n < sizes.length; n++) {
            int i = reversed ? sizes.length - 1 - n : n;
            outPositions[i] = Math.round(current);
            current += sizes[i];
        }
    }

    /** Arrangement.Start. */
    public static final class Start implements Arrangement {
        @Override
        public void arrange(Constraints density, int totalSize, int[] sizes, Density layoutDirection, int[] outPositions) {
            if (layoutDirection == Density.Ltr) {
                placeLeftOrTop(sizes, outPositions, false);
            } else {
                placeRightOrBottom(totalSize, sizes, outPositions, true);
            }
        }

        @Override
        public String toString() {
            return "Arrangement#Start";
        }
    }

    /** Arrangement.Center, horizontal or vertical. */
    public static final class Center implements Arrangement, VerticalArrangement {
        @Override
        public void arrange(Constraints density, int totalSize, int[] sizes, Density layoutDirection, int[] outPositions) {
            placeCenter(totalSize, sizes, outPositions, layoutDirection != Density.Ltr);
        }

        @Override
        public void arrangeVertical(Constraints density, int totalSize, int[] sizes, int[] outPositions) {
            placeCenter(totalSize, sizes, outPositions, false);
        }

        @Override
        public String toString() {
            return "Arrangement#Center";
        }
    }

    /** Arrangement.spacedBy(space): children one after another, space dp apart. */
    public static Arrangement spacedBy(float space) {
        return Arrangement.spacedBy(space);
    }

    /** Arrangement.Start under the name the settings page reads. */
    public static final Arrangement start = START;

    /** Arrangement.SpaceBetween: the free space split evenly between neighbours, none before the first or after the last. */
    public static final Arrangement spaceBetween = new Arrangement() {
        @Override
        public void arrange(Constraints density, int totalSize, int[] sizes, Density layoutDirection, int[] outPositions) {
            int consumed = 0;
            for (int size : sizes) {
                consumed += size;
            }
            int gaps = Math.max(sizes.length - 1, 0);
            float gap = gaps != 0 ? (totalSize - consumed) / (float) gaps : 0.0f;
            boolean reversed = layoutDirection != Density.Ltr;
            float current = reversed && sizes.length == 1 ? (float) (totalSize - consumed) : 0.0f;
            for (int n = 0; n < sizes.length; n++) {
                int i = reversed ? sizes.length - 1 - n : n;
                outPositions[i] = Math.round(current);
                current += sizes[i] + gap;
            }
        }

        @Override
        public String toString() {
            return "Arrangement#SpaceBetween";
        }
    };

    /**
     * One scope's row in the root restart dialog: its label and a check box calling onCheckedChange. Its body is not
     * in the first commit (GUESS: miuix's Checkbox beside the label); the stand-in composer keeps it as a switch.
     */
    public static void scopeOptionRow(OptionType option, boolean checked, boolean enabled, kotlin.jvm.functions.Function1 onCheckedChange,
            UiComposer composer, int changed) {
        ((Composer) composer).show(new ShownItem("switch", option.label, checked, null, null, onCheckedChange));
    }
}
