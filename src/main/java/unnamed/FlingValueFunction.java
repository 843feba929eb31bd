/*
 * Single-method interface returning a float for a nanosecond time and j50 constraints.
 */
package unnamed;

public interface FlingValueFunction {
    float valueAt(long timeNanos, j50 constraints);
}
