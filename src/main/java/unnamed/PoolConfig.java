package unnamed;

import kotlinx.coroutines.Dispatchers;

/**
 * No-argument lambdas of the text classification support, told apart by kind. Kind 24 is the default of its
 * coroutine-context composition local (TextClassifierSupport.bufferPool): the context classification runs in,
 * Dispatchers.Default (guess: the platform classifier blocks, so it runs off the main thread). Other kinds are not
 * known from their callers.
 */
public final class PoolConfig implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;

    public PoolConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 24) {
            throw new IllegalStateException("PoolConfig kind " + kind + " has no known body");
        }
        return Dispatchers.getDefault();
    }
}
