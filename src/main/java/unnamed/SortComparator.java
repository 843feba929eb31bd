/*
 * A Comparator whose behaviour is picked by id. The delegate must hold the matching helper type
 * before compare runs, or the cast fails.
 */
package unnamed;

import java.text.Collator;
import java.util.Comparator;

public final class SortComparator implements Comparator {
    public Object delegate;
    public final int id;

    public SortComparator(int id) {
        this.id = id;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        // Id 0 walks an ak0 array, ids 1 to 3 call a Function2, id 4 calls ek0.g, and any other id
        // compares IconKey values with a Collator.
        switch (this.id) {
            case 0:
                // Compares by each selector in turn until one differs
                ak0[] selectors = (ak0[]) this.delegate;
                // Stays 0 when the array is empty or every selector compares equal, so those
                // elements count as tied.
                int result = 0;
                int length = selectors.length;
                int index = 0;
                while (true) {
                    if (index < length) {
                        ak0 selector = selectors[index];
                        int comparison = ComparisonUtils.compareValues((Comparable) selector.i(left), (Comparable) selector.i(right));
                        if (comparison != 0) {
                            result = comparison;
                            break;
                        }
                        index++;
                    } else {
                        break;
                    }
                }
                return result;
            case 1:
                // The Function2 result must be a Number, and its int value is returned unchanged.
                return ((Number) ((kotlin.jvm.functions.Function2) this.delegate).invoke(left, right)).intValue();
            case 2:
                return ((Number) ((kotlin.jvm.functions.Function2) this.delegate).invoke(left, right)).intValue();
            case 3:
                return ((Number) ((kotlin.jvm.functions.Function2) this.delegate).invoke(left, right)).intValue();
            case 4:
                return ((Number) ((ek0) this.delegate).g(left, right)).intValue();
            default:
                // Labels are ordered by the collator's rules. When it reports them equal, package
                // names break the tie in plain String order, so only keys equal on both compare as
                // 0.
                Collator collator = (Collator) this.delegate;
                IconKey iconKey = (IconKey) left;
                IconKey iconKey2 = (IconKey) right;
                int result2 = collator.compare(iconKey.label, iconKey2.label);
                if (result2 == 0) {
                    result2 = iconKey.packageName.compareTo(iconKey2.packageName);
                }
                return result2;
        }
    }
}
