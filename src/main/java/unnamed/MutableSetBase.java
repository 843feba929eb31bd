package unnamed;

/** A mutable set base: Kotlin's {@code AbstractMutableSet} (size through getSize), under the name the code uses. */
public abstract class MutableSetBase extends kotlin.collections.AbstractMutableSet {
}
