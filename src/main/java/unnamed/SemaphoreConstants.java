package unnamed;

/**
 * Semaphore tuning values, each overridable through the named system property, plus distinct
 * marker objects.
 */
public abstract class SemaphoreConstants {
    public static final int maxSpinCycles = SystemProperties.intProperty(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    public static final ExactTextFilter permitMarker = new ExactTextFilter("PERMIT");
    public static final ExactTextFilter takenMarker = new ExactTextFilter("TAKEN");
    public static final ExactTextFilter brokenMarker = new ExactTextFilter("BROKEN");
    public static final ExactTextFilter cancelledMarker = new ExactTextFilter("CANCELLED");
    public static final int segmentSize = SystemProperties.intProperty(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
}
