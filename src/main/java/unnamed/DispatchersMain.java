package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** kotlinx.coroutines' {@code Dispatchers.Main}, under the code's name. */
public final class DispatchersMain {
    public static final MainCoroutineDispatcher main = Dispatchers.getMain();

    private DispatchersMain() {
    }
}
