// Stands in for AndroidX SavedState's Recreator.SavedStateProvider: saves the names of the classes to recreate on
// the next creation under "classes_to_restore".
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Set;

public final class StateRestarter implements SavedStateProvider {
    public Set restoredClasses;

    @Override
    public Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("classes_to_restore", new ArrayList<String>(restoredClasses));
        return bundle;
    }
}
