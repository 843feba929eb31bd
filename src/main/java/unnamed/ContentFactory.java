/*
 * Single-method factory that builds content from a time provider and a continuation.
 */
package unnamed;

public interface ContentFactory {
    Object create(TimeProvider time, SuspendContinuation continuation);
}
