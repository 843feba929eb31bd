/*
 * Mutable holder for a count and two flags, with no behaviour of its own.
 */
package unnamed;

public final class ToggleState2 {
    public int count;
    public boolean enabled;
    public boolean pending;
}
