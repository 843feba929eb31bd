/*
 * ModelBase subtype that holds an insertion-ordered map of entries.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LinkedStateMap extends ModelBase {
   public final LinkedHashMap entries = new LinkedHashMap<>();
}
