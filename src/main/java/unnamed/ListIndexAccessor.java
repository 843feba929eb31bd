/*
 * One-argument functions that read items at an index taken from a Number and always return null,
 * whatever the caseId. Only the effects of get reach the caller, such as IndexOutOfBoundsException
 * for an out-of-range index on a standard List.
 */
package unnamed;

import java.util.List;

public final class ListIndexAccessor implements ak0 {
  public final int caseId;

  public List items;

  public ListIndexAccessor(int caseId) {
    this.caseId = caseId;
  }

  @Override
  public final Object i(Object obj) {
    switch (caseId) {
      case 0: {
        int index = ((Number) obj).intValue();

        items.get(index);

        return null;
      }
      case 1: {
        int index = ((Number) obj).intValue();

        items.get(index);

        return null;
      }
      default: {
        int index = ((Number) obj).intValue();

        items.get(index);

        return null;
      }
    }
  }
}
