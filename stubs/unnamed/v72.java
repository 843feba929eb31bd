// Stands in for Compose foundation's LazyLayoutMeasureScope under its short name: a MeasureScope (i41) that
// also composes and measures the item at an index: S(content, key) returns the item's measurables.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

public interface v72 extends i41 {
    List S(Function2 content, Object key);
}
