/*
 * Describes a measurable item's layout metrics and a suspending measure call per index.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface LayoutMeasurable2 {
    AlignmentValue getAlignment();
    float getSpacing();
    int getRowCount();
    int getColumnCount();
    float getWeight();

    Object measure(int index, Continuation continuation);
}
