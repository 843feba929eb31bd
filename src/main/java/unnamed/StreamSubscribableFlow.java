package unnamed;

/**
 * The status value the progress ring reads: its phase (2 = the ring is drawn). Only the field the first commit reads.
 */
public class StreamSubscribableFlow {
    public int phase;
}
