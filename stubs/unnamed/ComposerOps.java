// Stands in for Compose runtime's SlotWriter as the change-list operations and error contexts see it: the group
// arrays (slots), the index of the group the writer is positioned at (anchorIndex, negative when none) and the
// data index of a group. Nothing is composed into real slot tables here.
package unnamed;

public class ComposerOps {
    /** Group fields, five ints per group; the data anchor of group g is at g * 5 + 4. */
    public int[] slots = new int[0];
    public int anchorIndex = -1;

    public int dataIndex(int[] groups, int group) {
        int at = group * 5 + 4;
        return groups != null && at >= 0 && at < groups.length ? groups[at] : 0;
    }


    /** SlotWriter.moveTo: positions the writer at a group offset from the current one. The stand-in keeps no
     *  slot table, so only the position is recorded. */
    public void moveTo(int offset) {
        anchorIndex += offset;
    }

    /** SlotWriter.currentGroup: the group the writer is in. */
    public int currentGroup;

    private final java.util.HashMap<Long, Object> slotValues = new java.util.HashMap<>();
    private final java.util.HashMap<Integer, Object> nodes = new java.util.HashMap<>();

    /** SlotWriter.anchorIndex: the group an anchor points at (the stand-in has no gap, so its location). */
    public int anchorIndex(NodeRef anchor) {
        return anchor.anchor;
    }

    /** SlotWriter.set(group, index, value): stores a slot value of a group and returns the one it replaces. */
    public Object setSlot(int group, int index, Object value) {
        return slotValues.put(((long) group << 32) | (index & 0xffffffffL), value);
    }

    /** SlotWriter.updateNode: the node of a node group. */
    public void updateNode(int group, Object node) {
        nodes.put(group, node);
    }

    /** SlotWriter.node: the node stored for a group (null when none). */
    public Object nodeAt(int group) {
        return nodes.get(group);
    }

    /** Anchor.toIndexFor(writer): the group an anchor stands for. */
    public int resolve(NodeRef anchor) {
        return anchorIndex(anchor);
    }

    /** SlotWriter.ensureStarted(index): moves the writer to the given group (only the position is kept). */
    public void moveUpTo(int group) {
        currentGroup = group;
    }
}
