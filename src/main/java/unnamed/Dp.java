package unnamed;

/**
 * Static helpers the shortened build merged under this name; here kotlinx.coroutines'
 * {@code MutableStateFlow(value)}.
 */
public final class Dp {
    private Dp() {
    }

    public static ListenerScope stateOf(Object initial) {
        return new ListenerScope(initial);
    }

    /** The CLOSED marker of the concurrent linked lists: the next link of a closed node. */
    public static final kotlinx.coroutines.internal.Symbol CLOSED = new kotlinx.coroutines.internal.Symbol("CLOSED");

    /** Kotlin's TypeIntrinsics.throwCce: a ClassCastException naming the requested type. */
    public static void throwCast(Object value, String className) {
        kotlin.jvm.internal.TypeIntrinsics.throwCce(value, className);
    }


    /** A notification's determinate progress as a fraction of its maximum; -1 when it shows none. */
    public static float getProgress(android.app.Notification notification) {
        android.os.Bundle extras = notification.extras;
        if (extras == null || extras.getBoolean(android.app.Notification.EXTRA_PROGRESS_INDETERMINATE, false)) {
            return -1f;
        }
        int max = extras.getInt(android.app.Notification.EXTRA_PROGRESS_MAX, 0);
        if (max <= 0) {
            return -1f;
        }
        return extras.getInt(android.app.Notification.EXTRA_PROGRESS, 0) / (float) max;
    }

    /** A Column's default vertical arrangement: Arrangement.Top. */
    public static final NestedScrollConsumer defaultConsumer = TopArrangement.INSTANCE;

    /** Arrangement.spacedBy(space): children one after another, space dp apart. */
    public static Arrangement spacedBy(float space) {
        return Arrangement.spacedBy(space);
    }

    /** The colour picker's swatch of one colour (argb); its body is not in the first commit, and the stand-in composer draws nothing. */
    public static void colorSwatch(int argb, int changed, Composer composer, f61 modifier) {
    }

    /** A swatch that picks its colour when tapped (the colour picker's grid): the stand-in composer draws nothing and keeps it as a button labelled with its colour ("#AARRGGBB"). */
    public static void colorSwatch(int argb, kotlin.jvm.functions.Function0 onClick, Composer composer) {
        composer.show(new ShownItem("button", ColorSlot.format(argb), null, null, onClick, null));
    }

    /** The colour picker's labelled gradient slider (title, value 0..1, value label, track colours, enabled, onValueChange); its body is not in the first commit, and the stand-in composer draws nothing and keeps the slider (value 0..1). */
    public static void sliderRow(String title, float value, String valueLabel, java.util.List trackColors, boolean enabled,
            kotlin.jvm.functions.Function1 onValueChange, Composer composer, int changed, int defaults) {
        composer.show(new ShownItem("slider", title, value, null, null, onValueChange));
    }

    /** Arrangement.spacedBy(space) as a vertical arrangement: children top to bottom, space dp apart. */
    public static NestedScrollConsumer fromFloat(float space) {
        return new NestedScrollConsumer() {
            @Override
            public float spacing() {
                return space;
            }

            @Override
            public void arrangeVertical(Constraints density, int totalSize, int[] sizes, int[] outPositions) {
                int gap = density.roundToPx(space);
                int position = 0;
                for (int i = 0; i < sizes.length; i++) {
                    outPositions[i] = position;
                    position += sizes[i] + gap;
                }
            }
        };
    }

    /** Compose's Spacer(modifier) with its changed flags: it draws nothing, and the stand-in composer lays nothing out. */
    public static void spacer(int changed, int defaults, Composer composer, f61 modifier) {
    }
}
