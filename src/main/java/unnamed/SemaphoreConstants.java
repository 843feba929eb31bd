package unnamed;

import kotlinx.coroutines.internal.Symbol;

/**
 * Tuning values and marker symbols for a coroutine semaphore; the two ints come from
 * SystemProperties.intProperty keyed by the named kotlinx.coroutines properties.
 */
public abstract class SemaphoreConstants {
    public static final int maxSpinCycles = SystemProperties.intProperty(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    public static final Symbol permitMarker = new Symbol("PERMIT");
    public static final Symbol takenMarker = new Symbol("TAKEN");
    public static final Symbol brokenMarker = new Symbol("BROKEN");
    public static final Symbol cancelledMarker = new Symbol("CANCELLED");
    public static final int segmentSize = SystemProperties.intProperty(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
}
