/*
 * Static helpers over a group array stored as five ints per group, and over an anchor list kept
 * sorted by position. Negative anchors in that list count from gapStart.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class SlotTableUtils {
    public static final int getDataAnchor(int[] groups, int index) {
        // Returns field 3 of the group's five-int record.
        return groups[index * 5 + 3];
    }

    public static final int getNodeCount(int[] groups, int index) {
        // Field 4 plus the set bits among the top four bits of field 1; for example, top bits 0101
        // add 2.
        return groups[index * 5 + 4] + Integer.bitCount(groups[index * 5 + 1] >> 28);
    }

    public static final void setGroupSize(int[] groups, int index, int size) {
        // Keeps the top six bits of field 1 and puts size in the low 26, so size must fit there.
        groups[index * 5 + 1] = size | (groups[index * 5 + 1] & 0xFC000000);
    }

    public static final int insertionIndex(ArrayList list, int search, int gapStart) {
        int result = binarySearch(list, search, gapStart);
        // A found index is returned as is; otherwise the encoded -(insertion) - 1 is decoded, so
        // -3 becomes 2.
        return result < 0 ? -(result + 1) : result;
    }

    public static final RangeOwner requireComposition(RangeOwner m) {
        // The parameter is already typed RangeOwner, so this test fails only for null, which goes
        // to the failure path.
        RangeOwner r = m instanceof RangeOwner ? m : null;
        if (r == null) {
            CompositionErrors.fail("Inconsistent composition");
            Preconditions.unreachable();
        }
        return r;
    }

    public static final int binarySearch(ArrayList list, int search, int gapStart) {
        int hi = list.size() - 1;
        int lo = 0;
        while (lo <= hi) {
            int median = (lo + hi) >>> 1;
            int anchor = ((NodeRef) list.get(median)).anchor;

            // Negative anchors are stored relative to gapStart and converted before comparing;
            // anchor -2 with gapStart 10 compares as 8.
            int mappedValue = anchor < 0 ? gapStart + anchor : anchor;

            int result = ActionConstants.compare(mappedValue, search);

            if (result < 0) {
                lo = median + 1;
            } else if (result > 0) {
                hi = median - 1;
            } else {
                return median;
            }
        }
        // Not found: returns `-(insertion index) - 1`.
        return -(lo + 1);
    }

    public static final void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }
}
