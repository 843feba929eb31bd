/*
 * Two-argument comparator for sorting app entries: kind 0 orders IconTarget items, and any other
 * kind orders LongPressApp items. collator is not set by the constructor and must be assigned
 * before invoke is called.
 */
package unnamed;

import java.text.Collator;

/**
 * Compares two entries by their label using the collator, falling back to the key when the labels are equal.
 */
public final class CollatingComparator implements BiBodyLambda {
    public Collator collator;
    public final int kind;

    public CollatingComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Integer result = null;
        Collator collator = this.collator;
        switch (kind) {
            case 0:
                {
                    IconTarget left = (IconTarget) first;
                    IconTarget right = (IconTarget) second;
                    int compare = collator.compare(left.label, right.label);
                    Integer boxed = compare;
                    // result stays null on a collator tie, which selects the key comparison below.
                    // Two labels the collator ranks equal are therefore ordered by key.compareTo.
                    if (compare != 0) {
                        result = boxed;
                    }
                    return result != null ? result.intValue() : left.key.compareTo(right.key);
                }
            default:
                {
                    LongPressApp left = (LongPressApp) first;
                    LongPressApp right = (LongPressApp) second;
                    int compare = collator.compare(left.label, right.label);
                    Integer boxed = compare;
                    if (compare != 0) {
                        result = boxed;
                    }
                    // Ties fall back to plain String.compareTo on package names, so entries with
                    // equal labels still get a fixed order.
                    return result != null ? result.intValue() : left.packageName.compareTo(right.packageName);
                }
        }
    }
}
