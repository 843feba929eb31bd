package unnamed;

/** Compose foundation's Arrangement constants under the name the card body's footer row (ContentLambda3) reads. */
public final class Arrangements2 {
    private Arrangements2() {
    }

    /** Arrangement.Start, the Row default (guess: the row is laid out with Row's defaults). */
    public static final Arrangement ROW_ARRANGEMENT = Arrangements.START;
}
