// Stands in for Compose foundation's LazyLayoutItemContentFactory: a(index, key, contentType) answers the
// composable content of an item, keyOf(slotId) the content type of the item a slot id names (slots of one
// content type can be reused for each other).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface TextMapper {
    Function2 a(int index, Object key, Object contentType);

    Object keyOf(Object slotId);
}
