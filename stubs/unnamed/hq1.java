// Kotlin's Ref.ObjectRef under its short name: a mutable cell a lambda captures; d is the element.
package unnamed;

public final class hq1<T> {
    public T d;
}
