// kotlin.coroutines.EmptyCoroutineContext under the short name the code uses: d.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class jc0 {
    private jc0() {
    }

    public static final CoroutineContext d = EmptyCoroutineContext.INSTANCE;
}
