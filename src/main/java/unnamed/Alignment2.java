package unnamed;

/**
 * Static constants the shortened build merged under one name, and the class of the constants that are
 * instances of it. Instances are snapshot merge policies (Compose's SnapshotMutationPolicy: DEFAULT is
 * structuralEqualityPolicy, STATE_POLICY neverEqualPolicy) and coroutine-context keys (JOB_KEY is Job's key,
 * CONTEXT_KEY the key a flow compares contexts by); what an instance does is chosen by its kind.
 */
public final class Alignment2 implements MergePolicy, Density2 {
    /** Alignment.Center. */
    public static final BiasAlignment primary = new BiasAlignment(0.0f, 0.0f);
    /** Alignment.TopStart. */
    public static final BiasAlignment secondary = new BiasAlignment(-1.0f, -1.0f);
    /** Alignment.Center under the name the colour picker reads. */
    public static final BiasAlignment center = primary;
    /** Alignment.Top (vertical). */
    public static final VerticalAlignment top = new VerticalAlignment(-1.0f);
    public static final VerticalAlignment TOP = top;
    /** Alignment.CenterVertically. */
    public static final VerticalAlignment centerVertically = new VerticalAlignment(0.0f);

    public static final Alignment2 DEFAULT = new Alignment2(0);
    public static final Alignment2 STATE_POLICY = new Alignment2(1);
    public static final Alignment2 JOB_KEY = new Alignment2(2);
    public static final Alignment2 CONTEXT_KEY = new Alignment2(3);

    public final int kind;

    public Alignment2(int kind) {
        this.kind = kind;
    }

    /** Structural equality for DEFAULT; STATE_POLICY treats no two values as equal. */
    @Override
    public boolean equivalent(Object a, Object b) {
        if (kind == 1) {
            return false;
        }
        return ActionConstants.areEqual(a, b);
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                return "StructuralEqualityPolicy";
            case 1:
                return "NeverEqualPolicy";
            case 2:
                return "Job";
            case 3:
                return "ContextKey";
            default:
                return "Alignment2(" + kind + ")";
        }
    }

    // The selection boundary functions (Compose foundation's word and paragraph BoundaryFunctions): resolveOffset
    // (ComposeUtils) snaps to the line around an offset for kind 28 and to the word around it for any other kind.
    public static final Alignment2 DEFAULT_BOUNDARY = new Alignment2(27);
    public static final Alignment2 ALTERNATE_BOUNDARY = new Alignment2(28);

    /** Alignment.Start (horizontal). */
    public static final AlignmentCenter start = new AlignmentCenter(-1.0f);

    /** Alignment.CenterHorizontally. */
    public static final AlignmentCenter centerHorizontally = new AlignmentCenter(0.0f);

    /** A Column's default horizontal alignment: Alignment.Start. */
    public static final AlignmentCenter defaultHorizontal = start;

    /** Compose's structuralEqualityPolicy(), as ProvideLocalsContent names it. */
    public static final Alignment2 equalityPolicy = DEFAULT;

    /** Alignment.TopStart, Box's default content alignment. */
    public static final BiasAlignment defaultAlignment = secondary;

    /** Alignment.Start under the name PresetNameDialog reads it by (the same value as start). */
    public static final AlignmentCenter START = start;

    /** Alignment.CenterHorizontally under the name the settings pages read. */
    public static final AlignmentCenter CENTER = centerHorizontally;

    /** The card body's Box alignment: Alignment.TopStart, Box's default (guess). */
    public static final BiasAlignment BOX_ALIGNMENT = secondary;

    /** The card body's footer Row alignment: Alignment.Top, Row's default (guess). */
    public static final VerticalAlignment ROW_ALIGNMENT = top;

    /** Alignment.CenterVertically as the info card's row (ComposeLambdaWide) reads it (guess: a row's alignment). */
    public static final VerticalAlignment Center = centerVertically;

    /** Box's default content alignment (Alignment.TopStart), the same value as secondary. */
    public static final BiasAlignment CONTENT_ALIGNMENT = secondary;
}
