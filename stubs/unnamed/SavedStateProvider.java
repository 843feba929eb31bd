// Stands in for AndroidX SavedState's SavedStateRegistry.SavedStateProvider: a component that gives its state to
// save as a Bundle.
package unnamed;

import android.os.Bundle;

public interface SavedStateProvider {
    Bundle saveState();
}
