/*
 * Holds two untyped objects in final fields, both assigned once by the constructor.
 */
package unnamed;

public final class ValuePair2 {
    public final Object first;

    public final Object second;

    public ValuePair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

}
