/*
 * Base for modifier nodes that are also traversable; EMPTY is one EmptySlot(1) instance shared by
 * all of them.
 */
package unnamed;

public abstract class SharedSlotBase extends ModifierNode implements TraversableNode {
    public static final EmptySlot EMPTY = new EmptySlot(1);
}
