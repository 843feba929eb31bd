// Stands in for Compose foundation's text classification state that a selectable text remembers: the coroutine
// context and Android context classification runs with, the two values it is keyed on, the request id its context
// menu items carry (requestId), the pending-selection mark (changeLog) and the last classification (cache, a state
// holding a CachedClassification or null). The stand-in runs no classifier, so the cache stays empty.
package unnamed;

import android.content.Context;
import kotlin.coroutines.CoroutineContext;

public final class TextClassificationState {
    public final CoroutineContext coroutineContext;
    public final Context context;
    public final TextStateHolder sourceProvider;
    public final TextSource configProvider;
    public final Object requestId = new Object();
    public final ChangeLog changeLog = new ChangeLog();
    public final MutableState cache = new SnapshotMutableState(null);

    public TextClassificationState(CoroutineContext coroutineContext, Context context, TextStateHolder sourceProvider,
            TextSource configProvider) {
        this.coroutineContext = coroutineContext;
        this.context = context;
        this.sourceProvider = sourceProvider;
        this.configProvider = configProvider;
    }
}
