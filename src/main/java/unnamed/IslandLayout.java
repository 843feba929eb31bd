package unnamed;

/** Dock geometry of event-island mode, in design units. */
public final class IslandLayout {
    /**
     * Main-axis offsets of buttons 0..2, which share one column beside the island: button 0 alone,
     * then 1 and 2 as one two-slot zone.
     */
    public static final int[] MAIN_OFFSETS = {156, 338, 494};

    private IslandLayout() {
    }
}
