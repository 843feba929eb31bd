package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * The node ModifierStateUpdater refreshes: an expanded flag, three callbacks, the enabled flag, a
 * header value and two lists, and the target whose listener is told about changes. Only the members
 * that ModifierStateUpdater uses; the rest of the class is not in the first commit.
 */
public final class NodeHolder {
    public boolean expandedState;
    public Target target;
    public Function0 changeHandler;
    public Function0 onChangeState;
    public Function0 onSwipeState;
    public ValueModel header;
    public List items;
    public List filters;
    private boolean enabledState;

    public final void setEnabledState(boolean enabled) {
        this.enabledState = enabled;
    }
}
