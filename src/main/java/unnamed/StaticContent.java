package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The license screen's fixed list items (TaskHandler kind 0): the item above and below the entry
 * list and the item shown while an entry's text is not loaded. Their bodies are not in the first
 * commit, so each is an item whose content emits nothing.
 */
public final class StaticContent {
    private static final Function3<Object, Object, Object, Object> NOTHING = (scope, composer, changed) -> Unit.INSTANCE;

    public static final ComposableLambdaImpl leadingItem = new ComposableLambdaImpl(0, false, NOTHING);
    public static final ComposableLambdaImpl trailingItem = new ComposableLambdaImpl(0, false, NOTHING);
    public static final ComposableLambdaImpl emptyItem = new ComposableLambdaImpl(0, false, NOTHING);

    private StaticContent() {
    }
}
