package unnamed;

/** Kotlin's empty map under the name a measure policy passes as its alignment lines; its fields are EmptyMap's. */
public final class AlignmentLineMaps extends EmptyMap {
    private AlignmentLineMaps() {
    }
}
