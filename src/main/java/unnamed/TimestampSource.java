package unnamed;

/** Anything that reports a timestamp. */
public interface TimestampSource {
    long getTimestamp();
}
