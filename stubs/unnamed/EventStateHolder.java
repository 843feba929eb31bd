// Stand-in for androidx.navigationevent's handler state: state holds Idle or an InProgressEvent while a back gesture runs.
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class EventStateHolder {
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(null);
}
