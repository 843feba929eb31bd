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
}
