/*
 * Adds a nanosecond amount to a packed duration. It keeps a nanosecond encoding while the
 * millisecond total stays in range and switches to a millisecond encoding beyond it.
 */
package unnamed;

public abstract class Duration implements Comparable {
	public static final SizedCache SERIALIZER_CACHE = new SizedCache(28);
	public static final long INFINITE = DisplayUtils2.encodeNumber(4611686018427387903L);
	public static final long NEG_INFINITE = DisplayUtils2.encodeNumber(-4611686018427387903L);

	public static final long addDurations(long duration, long nanos) {
		// Example: nanos 2,500,000 gives millis 2 and a remainder of 500,000. A 5 ms total then
		// packs as (5,000,000 + 500,000) shifted left by one, which is 11,000,000.
		long millis = nanos / 1000000L;
		long totalMillis = DisplayUtils2.addDurationSaturated(duration, millis);
		if (-4611686018426L <= totalMillis && totalMillis < 4611686018427L) {
			int marker = RangeConstants.MARKER;
			// Still fits in nanoseconds: pack the nanosecond value shifted left by one bit.
			return totalMillis * 1000000L + (nanos - millis * 1000000L) << 1;
		}
		return DisplayUtils2.encodeNumber(totalMillis);
	}
}
