// Stands in for a navigation screen registry (SwitchContinuation case 19): bindings by the key's class (byClass) and
// by key (byKey). Which library it is, is not known; both maps start empty.
package unnamed;

import java.util.LinkedHashMap;

public class ScreenRegistry {
    public final Object byClass = new LinkedHashMap<Object, Object>();
    public final Object byKey = new LinkedHashMap<Object, Object>();
}
