/*
 * Gives queue nodes and hook configs atomic field access, each operation delegating to one of five
 * reflective field updaters. All five must be assigned before any call. The compare-and-set
 * methods return false when the field no longer holds the expected value. The two setters use
 * lazySet, an ordered store that other threads may see later.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicUpdaterQueue extends AtomicHelper {
    
    public AtomicReferenceFieldUpdater stateUpdater;
    public AtomicReferenceFieldUpdater itemUpdater;
    public AtomicReferenceFieldUpdater headUpdater;
    public AtomicReferenceFieldUpdater nextUpdater;
    public AtomicReferenceFieldUpdater threadUpdater;
    
    @Override
    public final boolean consumeKey(HookConfig hookConfig, KeyState keyState) {
        // Succeeds only while the state is still keyState and moves it to SENTINEL, so a second
        // consumer of the same key gets false.
        return stateUpdater.compareAndSet(hookConfig, keyState, KeyState.SENTINEL);
    }

    @Override
    public final boolean replaceItem(HookConfig hookConfig, Object from, Object to) {
        return itemUpdater.compareAndSet(hookConfig, from, to);
    }

    @Override
    public final boolean swapItems(HookConfig hookConfig, QueueNode from, QueueNode to) {
        return headUpdater.compareAndSet(hookConfig, from, to);
    }

    @Override
    public final void moveItem(QueueNode node, QueueNode val) {
        nextUpdater.lazySet(node, val);
    }

    @Override
    public final void setOwner(QueueNode node, Thread thread) {
        threadUpdater.lazySet(node, thread);
    }
    
}
