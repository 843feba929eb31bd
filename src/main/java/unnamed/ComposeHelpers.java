package unnamed;

/** The settings screens' own row composables, built from miuix pieces (SuperArrow rows, Slider). */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /**
     * A settings slider row: the title with the current value and its unit (e.g. "100%"), an
     * optional summary under it, and a slider over range. A slider move is rounded to the nearest
     * int, kept inside range and handed to onValueChange as an Integer. Default bits: 32 summary
     * (none), 64 dense (false; every caller passes false, its role is not known from them).
     */
    public static void sliderItem(String title, int value, en range, String unit, BodyLambda onValueChange,
            String summary, boolean dense, UiComposer composer, int changed, int defaults) {
        if ((defaults & 32) != 0) {
            summary = null;
        }
        if ((defaults & 64) != 0) {
            dense = false;
        }
        float min = range.a;
        float max = range.b;
        SuperArrow.row(title + "  " + value + unit, null, summary, null, null, composer, 0, 0);
        Slider.slider(value, progress -> {
            int rounded = Math.round(Math.max(min, Math.min(max, ((Number) progress).floatValue())));
            return onValueChange.invoke(Integer.valueOf(rounded));
        }, true, min, max, composer);
    }
}
