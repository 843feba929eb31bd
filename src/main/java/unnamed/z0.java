package unnamed;

/** A read-only collection base: Kotlin's {@code AbstractCollection}, under the short name the code uses. */
public abstract class z0 extends kotlin.collections.AbstractCollection {
}
