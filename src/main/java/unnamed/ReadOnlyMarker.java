package unnamed;

/** Marks a read-only Kotlin collection: Kotlin's {@code KMappedMarker}, under the name the code uses. */
public interface ReadOnlyMarker extends MappedMarker {
}
