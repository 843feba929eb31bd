/*
 * Lazy value built by double-checked locking. ColorDefaults.EMPTY marks "not computed". After the
 * first successful produce, every read returns the same cached object.
 */
package unnamed;

import java.io.Serializable;
import kotlin.Lazy;

public final class SynchronizedLazy implements Lazy, Serializable
{
    public Producer initializer;
    /**
     * Volatile, so the unlocked fast path in getValue sees a fully published value.
     */
    public volatile Object cachedValue;
    public final Object lock;

    public SynchronizedLazy(final Producer initializer)
    {
        this.initializer = initializer;
        cachedValue = ColorDefaults.EMPTY;
        lock = this;
    }

    @Override
    public final Object getValue()
    {
        final Object cached = cachedValue;
        if(cached != ColorDefaults.EMPTY)
        {
            return cached;
        }

        synchronized(lock)
        {
            // Checked again under the lock, because another thread may have finished initializing
            // while this one waited.
            final Object local = cachedValue;
            if(local != ColorDefaults.EMPTY)
            {
                return local;
            }

            final Producer initializer = this.initializer;
            // If produce throws, cachedValue stays EMPTY and the initializer is kept, so the next
            // call tries again.
            this.cachedValue = initializer.produce();
            // The producer is dropped after its single successful use.
            this.initializer = null;
            return cachedValue;
        }
    }

    /** True once the initializer has run and its value is kept. */
    @Override
    public final boolean isInitialized()
    {
        return cachedValue != ColorDefaults.EMPTY;
    }

    @Override
    public final String toString()
    {
        // Never triggers initialization. It only prints a value that already exists.
        return cachedValue != ColorDefaults.EMPTY ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
}
