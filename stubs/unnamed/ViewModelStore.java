// Stand-in for AndroidX Lifecycle's ViewModelStore: the view models of an owner by key, in the order they were put.
package unnamed;

import java.util.LinkedHashMap;

public final class ViewModelStore {
    public final LinkedHashMap<String, ModelBase> entries = new LinkedHashMap<>();
}
