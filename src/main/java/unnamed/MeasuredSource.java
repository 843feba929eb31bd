/*
 * Read-only view of a timestamp, a ModifierChain spec and a float fraction.
 */
package unnamed;

public interface MeasuredSource {
    long getTimestamp();

    ModifierChain getSpec();

    float getFraction();
}
