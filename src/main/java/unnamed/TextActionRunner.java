// The runner of a text action on a selection (FlipDualDialerAction): dispatcher is the context the action
// runs in; action receives the selected text and the boxed range (a TextIndex).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public class TextActionRunner {
    public final CoroutineContext dispatcher;
    public final Function2<Object, Object, Object> action;

    public TextActionRunner(CoroutineContext dispatcher, Function2<Object, Object, Object> action) {
        this.dispatcher = dispatcher;
        this.action = action;
    }
}
