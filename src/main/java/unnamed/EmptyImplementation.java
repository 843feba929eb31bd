/*
 * Declares a final class that implements be2 and has no members of its own.
 */
package unnamed;

public final class EmptyImplementation implements be2 {
}
