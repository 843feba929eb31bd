// Stand-in for Compose's SaveableStateRegistry as SaveableStateHolder keeps one per key: snapshot is performSave,
// the values its providers hold now.
package unnamed;

import java.util.Map;

public interface SavedStateHolder {
    Map snapshot();
}
