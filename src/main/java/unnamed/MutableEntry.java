package unnamed;

/** A Kotlin map entry that may be written through (Kotlin's {@code KMutableMap.Entry}, as ImmutableEntry). */
public interface MutableEntry extends ImmutableEntry {
}
