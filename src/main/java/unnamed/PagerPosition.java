package unnamed;

/**
 * The pager MultiStepLambda handles a position change of: its current position (a float state) and
 * the page to select. Only the members MultiStepLambda uses; the rest is not in the first commit.
 */
public final class PagerPosition {
    /** The pager's position; current holds the (fractional) page. */
    public static final class Position {
        public StateHolder3 current;
    }

    public Position position;
    /** The page last selected (guess: select only records the page; the pager itself is not in the first commit). */
    public int selected;

    public final void select(int page) {
        this.selected = page;
    }
}
