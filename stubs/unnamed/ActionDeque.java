// Stand-in for the queue of actions AndroidComposeView runs outside a frame (its out-of-frame executor's
// pending actions, each a Function0): drained from the end by DispatchRunnable's node action 0.
package unnamed;

import java.util.ArrayDeque;

public final class ActionDeque extends ArrayDeque<Object> {
}
