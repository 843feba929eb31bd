package unnamed;

/** A read-only collection base (Kotlin's {@code AbstractCollection}, as z0), under the name the map views use. */
public abstract class AbstractValueCollection extends z0 {
}
