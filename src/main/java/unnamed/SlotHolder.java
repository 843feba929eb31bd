/*
 * Mutable holder exposing a single MutableState payload through SlotInterface.
 */
package unnamed;

public final class SlotHolder implements SlotInterface {
    public MutableState payload;
}
