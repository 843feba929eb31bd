package unnamed;

import java.util.Map;

/**
 * A single cleanup action. Kind decides how target, argument and holder are cast, so all three
 * must be set to the types that kind expects before run.
 */
public final class TaskRunnable implements CleanupAction
{
    public Object target;
    public Object argument;
    public Object holder;
    public final int kind;
    
    public TaskRunnable(final int kind) {
        super();
        this.kind = kind;
    }
    
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Kind 0 removes the key from the registry first, then releases it in the
                // provider's scope.
                final HolderRegistry registry = (HolderRegistry)this.target;
                final Object key = this.argument;
                registry.remove(key);
                ((DelegatingProvider)this.holder).scope.release(key);
                return;
            }
            case 1: {
                ((ProviderHolder)this.target).getProvider().removeObserver((LifecycleObserver4)this.argument);
                final PendingTask pendingTask = (PendingTask)((BoolHolder)this.holder).value;
                return;
            }
            case 2: {
                ((ProviderHolder)this.target).getProvider().removeObserver((LifecycleObserver4)this.argument);
                // Kind 2 also cancels the stored work, if any was stored.
                final Cancelable cancelable = (Cancelable)((BoolHolder)this.holder).value;
                if (cancelable != null) {
                    cancelable.cancel();
                }
                return;
            }
            // Kind 3 tolerates a null target or provider and still moves the holder to the
            // destroyed state.
            case 3: {
                final ProviderHolder b;
                if ((b = (ProviderHolder)this.target) != null) {
                    final LifecycleRegistry provider;
                    if ((provider = b.getProvider()) != null) {
                        provider.removeObserver((LifecycleObserver3)this.argument);
                    }
                }
                final LifecycleHolder lifecycleHolder = (LifecycleHolder)this.holder;
                final LifecycleObserver2 on_DESTROY = LifecycleObserver2.ON_DESTROY;
                lifecycleHolder.state = on_DESTROY.toState();
                lifecycleHolder.syncState();
                return;
            }
            default: {
                final ActionOwner owner = (ActionOwner)this.target;
                final ObjectHashMap entries = owner.entries;
                final Object key = this.argument;
                final Object current = entries.get(key);
                final SavedStateHolder savedStateHolder = (SavedStateHolder)this.holder;
                // Only the holder still registered under the key may write. An empty snapshot
                // deletes the saved entry instead of storing an empty map.
                if (current == savedStateHolder) {
                    final Map saved = owner.saved;
                    final Map snapshot = savedStateHolder.snapshot();
                    if (snapshot.isEmpty()) {
                        saved.remove(key);
                    }
                    else {
                        saved.put(key, snapshot);
                    }
                }
                return;
            }
        }
    }
}
