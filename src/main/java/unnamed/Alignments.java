package unnamed;

/**
 * Compose UI's Alignment constants under the name the layouts read them by: the same values as
 * Alignment2's (Top, CenterVertically, Start).
 */
public final class Alignments {
    public static final VerticalAlignment TOP = Alignment2.top;
    public static final VerticalAlignment top = Alignment2.top;
    public static final VerticalAlignment CENTER_VERTICALLY = Alignment2.centerVertically;
    public static final VerticalAlignment centerVertically = Alignment2.centerVertically;
    public static final AlignmentCenter start = Alignment2.start;

    private Alignments() {
    }
}
