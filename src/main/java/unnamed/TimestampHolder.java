/*
 * Exposes a publicly writable timestamp field through TimestampSource, returning whatever was last
 * stored.
 */
package unnamed;

public final class TimestampHolder implements TimestampSource {
    public long timestamp;

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }
}
