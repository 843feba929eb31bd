// The constructor reference rememberTextClassification makes its state with (::TextClassificationState as a
// function of four arguments).
package unnamed;

import android.content.Context;
import kotlin.coroutines.CoroutineContext;

public final class TextLookup {
    public Object create(CoroutineContext coroutineContext, Context context, TextStateHolder sourceProvider,
            TextSource configProvider) {
        return new TextClassificationState(coroutineContext, context, sourceProvider, configProvider);
    }
}
