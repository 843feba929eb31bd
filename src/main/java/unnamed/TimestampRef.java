package unnamed;

/** A mutable long shared by a sync and its deliveries, as Kotlin's captured {@code var}. */
public final class TimestampRef {
    public long value;
}
