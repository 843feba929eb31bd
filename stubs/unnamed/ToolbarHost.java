// Stands in for the Compose foundation modifier node that owns a text toolbar request: whether it is attached
// (active), the job of its running request and the coroutine scope its requests run in.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public class ToolbarHost extends ModifierNode {
    public boolean active;
    public Job job;
    private CoroutineScope scope;

    public CoroutineScope getScope() {
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        }
        return scope;
    }
}
