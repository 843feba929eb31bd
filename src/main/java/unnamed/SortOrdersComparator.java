/*
 * Comparator whose mode selects one of several orderings; the five shared instances cover modes 0
 * to 4. Mode 0 orders target nodes by tree position, modes 1 and 3 order bounds for left-to-right
 * and right-to-left reading, mode 2 and the default order layout nodes by depth, mode 4 orders
 * pairs by vertical position, and modes 5 and 6 order ranges by start.
 */
package unnamed;

import java.util.Comparator;

public final class SortOrdersComparator implements Comparator {
  public static final SortOrdersComparator FOCUS_ORDER = new SortOrdersComparator(0);
  public static final SortOrdersComparator BOUNDS_LTR = new SortOrdersComparator(1);
  public static final SortOrdersComparator DEPTH_DESCENDING = new SortOrdersComparator(2);
  public static final SortOrdersComparator BOUNDS_RTL = new SortOrdersComparator(3);
  public static final SortOrdersComparator VERTICAL_POSITION = new SortOrdersComparator(4);
  public final int mode;

  public SortOrdersComparator(int mode) {
    this.mode = mode;
  }

  @Override
  public final int compare(Object obj, Object obj2) {
    switch (mode) {
      case 0: {
        TargetNode first = (TargetNode) obj;
        TargetNode second = (TargetNode) obj2;
        // Attached nodes sort before detached ones, two detached nodes compare equal, and two
        // attached nodes on the same layout node also give 0.
        boolean attached = FlowUtils.isAttached(first);
        int result = 0;
        if (attached && FlowUtils.isAttached(second)) {
          LegacyClose legacyClose = FlowUtils.requireLayoutNode(first);
          LegacyClose close0v = FlowUtils.requireLayoutNode(second);
          if (!ActionConstants.areEqual(legacyClose, close0v)) {
            // Build both root-first ancestor paths and order by the first differing ancestor.
            Object[] objArr = new LegacyClose[16];
            int i2 = 0;
            // Each ancestor is inserted at index 0 after shifting the rest right, so the array
            // ends up root first; capacity doubles when full. For node B under A under root R this
            // yields [R, A, B].
            for (LegacyClose close = legacyClose; close != null; close = close.getParent()) {
              int i3 = i2 + 1;
              if (objArr.length < i3) {
                int length = objArr.length;
                Object[] objArr2 = new Object[Math.max(i3, length * 2)];
                System.arraycopy(objArr, 0, objArr2, 0, length);
                objArr = objArr2;
              }
              if (i2 != 0) {
                System.arraycopy(objArr, 0, objArr, 1, i2);
              }
              objArr[0] = close;
              i2++;
            }
            Object[] objArr3 = new LegacyClose[16];
            int i4 = 0;
            for (LegacyClose close02 = close0v; close02 != null; close02 = close02.getParent()) {
              int i5 = i4 + 1;
              if (objArr3.length < i5) {
                int length = objArr3.length;
                Object[] objArr4 = new Object[Math.max(i5, length * 2)];
                System.arraycopy(objArr3, 0, objArr4, 0, length);
                objArr3 = objArr4;
              }
              if (i4 != 0) {
                System.arraycopy(objArr3, 0, objArr3, 1, i4);
              }
              objArr3[0] = close02;
              i4++;
            }
            // Walks both paths from the root up to the shorter length; the first differing
            // ancestor decides by place order, e.g. [R, A, B] against [R, C] compares A with C. If
            // one path is a prefix of the other, no difference is found and Checks.fail is called.
            int min = Math.min(i2 - 1, i4 - 1);
            if (min >= 0) {
              int i6 = 0;
              while (true) {
                if (!ActionConstants.areEqual(objArr[i6], objArr3[i6])) {
                  return ActionConstants.compare(
                      ((LegacyClose) objArr[i6]).getPlaceOrder(),
                      ((LegacyClose) objArr3[i6]).getPlaceOrder());
                }
                if (i6 == min) {
                  break;
                }
                i6++;
              }
            }
            Checks.fail(
                "Could not find a common ancestor between the two FocusModifiers.");
          }
        } else if (FlowUtils.isAttached(first)) {
          result = -1;
        } else if (FlowUtils.isAttached(second)) {
          result = 1;
        }
        return result;
      }
      case 1: {
        LocationInfo aq = ((SortableItem) obj).getBounds();
        LocationInfo aq2 = ((SortableItem) obj2).getBounds();
        // Ties fall through left, top, bottom, then right, all ascending.
        int compare = Float.compare(aq.left, aq2.left);
        if (compare == 0) {
          compare = Float.compare(aq.top, aq2.top);
          if (compare == 0) {
            compare = Float.compare(aq.bottom, aq2.bottom);
            if (compare == 0) {
              compare = Float.compare(aq.right, aq2.right);
            }
          }
        }
        return compare;
      }
      case 2: {
        LegacyClose first = (LegacyClose) obj;
        LegacyClose second = (LegacyClose) obj2;
        // Deeper nodes come first; equal depths fall back to hashCode.
        int n = ActionConstants.compare(second.depth, first.depth);
        return n == 0 ? ActionConstants.compare(first.hashCode(), second.hashCode()) : n;
      }
      case 3: {
        LocationInfo aq3 = ((SortableItem) obj).getBounds();
        LocationInfo aq4 = ((SortableItem) obj2).getBounds();
        // Mirror of mode 1: right edge descending first, then top and bottom ascending, then left
        // descending.
        int compare = Float.compare(aq4.right, aq3.right);
        if (compare == 0) {
          compare = Float.compare(aq3.top, aq4.top);
          if (compare == 0) {
            compare = Float.compare(aq3.bottom, aq4.bottom);
            if (compare == 0) {
              compare = Float.compare(aq4.left, aq3.left);
            }
          }
        }
        return compare;
      }
      case 4: {
        kotlin.Pair first = (kotlin.Pair) obj;
        kotlin.Pair second = (kotlin.Pair) obj2;
        // Each pair carries bounds as its first component and is ordered by top, then bottom.
        int compare7 =
            Float.compare(((LocationInfo) first.getFirst()).top, ((LocationInfo) second.getFirst()).top);
        return compare7 == 0
            ? Float.compare(((LocationInfo) first.getFirst()).bottom, ((LocationInfo) second.getFirst()).bottom)
            : compare7;
      }
      case 5:
        // Modes 5 and 6 are identical, ascending by range start.
        return Integer.valueOf(((TaggedRange) obj).start).compareTo(((TaggedRange) obj2).start);
      case 6:
        return Integer.valueOf(((TaggedRange) obj).start).compareTo(((TaggedRange) obj2).start);
      default: {
        LegacyClose first = (LegacyClose) obj;
        LegacyClose second = (LegacyClose) obj2;
        // Any other mode orders by depth ascending, shallow nodes first, with the same hashCode
        // tie-break.
        int n2 = ActionConstants.compare(first.depth, second.depth);
        return n2 == 0 ? ActionConstants.compare(first.hashCode(), second.hashCode()) : n2;
      }
    }
  }
}
