package unnamed;

/** Small number helpers of the cover screen's settings and indicator. */
public final class PercentMapper {
    /**
     * The default tops of the six navigation slots: each column stacks its three slots from the
     * top of the area (156) one 156-unit cell apart, so slots 1-2 and 3-4 form their two-slot
     * zones.
     */
    public static final int[] defaultTops = {156, 312, 468, 156, 312, 468};

    private PercentMapper() {
    }

    /** The charge target percent as the settings keep it. */
    public static int clampPercent(int percent) {
        return ChargeTargets.clampPercent(percent);
    }

    /** The clock-hand angle of a time within its minute: 0 at the full minute, 360 just before the next. */
    public static float angleFor(long millis) {
        return Math.floorMod(millis, 60000L) / 60000f * 360f;
    }

    /** The row composable that ArgumentBinder replays with its captured arguments (modifier, text and style,
     * secondary text and style, leading and trailing content, shape, padding, colours, enabled, selected,
     * state). It is not a number helper; the shortened build merged it under this name. Its body is not in
     * the first commit: the stand-in emits nothing and runs no content. */
    public static void render(ModifierSpec modifier, String text, StyleSpec textStyle, String secondaryText,
            StyleSpec secondaryTextStyle, kotlin.jvm.functions.Function2 leadingContent, SlotContent trailingContent,
            ShapeSpec shape, PaddingSpec padding, ColorSpec colors, boolean enabled, boolean selected, StateSpec state,
            ComposerHandle composer, int changed, int changed1, int defaults) {
        // body not in the first commit
    }
}
