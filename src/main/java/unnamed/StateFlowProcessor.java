/*
 * Runs a two-phase worker that first loads the data for the newest submitted key and then hands
 * the loaded key to a listener, publishing each state change to stateSink under a shared lock.
 * submit stores the key and calls schedule, which starts the worker only when started flips from
 * false to true. process loops until neither phase has work, and hasWork repeats its exit checks.
 * cancel raises generation so that a delivery already running is not recorded.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class StateFlowProcessor {
    public Function1 revisionOf;
    public Function1 loader;
    public Function1 stateSink;
    public CoroutineScope scope;
    public SerialGate gate;
    public Object lock;
    public AtomicBoolean started;
    public AtomicInteger startCount;
    public volatile Object currentKey;
    public Object loadedKey;
    public Function1 listener;
    public int generation;
    public StoreState state;

    public static final void process(StateFlowProcessor flowProcessor) {
        while (true) {
            // currentKey is volatile and read once per pass, so a submit made during a load is
            // picked up on the next pass.
            var currentKey = flowProcessor.currentKey;

            // 通过 converter 计算当前 Key 对应的 Revision
            int currentRevision = ((Number) flowProcessor.revisionOf.invoke(currentKey)).intValue();
            Object loadedKey = flowProcessor.loadedKey;
            boolean pending = false;

            // --- 阶段 1: 当前 Key 尚未加载时先加载数据 ---
            if (loadedKey == null || ((Number) flowProcessor.revisionOf.invoke(loadedKey)).intValue() != currentRevision) {
                StoreState state;
                synchronized (flowProcessor.lock) {
                    state = flowProcessor.state;
                }
                if (state.saveFailed) {
                    synchronized (flowProcessor.lock) {
                        state = flowProcessor.state;
                    }
                    // 同一 Revision 已加载失败，不再重试
                    if (state.requested == currentRevision) {
                        return;
                    }
                }
                // The loader runs outside the lock, so submit and cancel are not blocked by a slow
                // load.
                try {
                    flowProcessor.loader.invoke(currentKey);
                } catch (Exception exception) {
                    // saveFailed is set only while the state still requests this revision; a newer
                    // request is published without the failure flag.
                    synchronized (flowProcessor.lock) {
                        StoreState failedState = flowProcessor.state;
                        if (failedState.requested == currentRevision) {
                            failedState = StoreState.copy(failedState, 0, 0, true, false, 0, false, false, 123);
                        }
                        flowProcessor.state = failedState;
                        flowProcessor.stateSink.invoke(failedState);
                        return;
                    }
                }
                // Recorded only after a successful load; a failed load leaves loadedKey on the
                // older key, so the next run sees the mismatch again.
                flowProcessor.loadedKey = currentKey;
                synchronized (flowProcessor.lock) {
                    boolean hasError = false;
                    StoreState loadedState = flowProcessor.state;
                    // If a newer revision was requested meanwhile, its failure flag is kept;
                    // otherwise the flag is cleared because this revision has just loaded.
                    if (loadedState.requested != currentRevision) {
                        hasError = loadedState.saveFailed;
                    }
                    StoreState updated = flowProcessor.state = StoreState.copy(loadedState, 0, currentRevision, hasError, false, 0, false, false, 121);
                    flowProcessor.stateSink.invoke(updated);
                }
                // Loop again: the key may have changed during the load, and phase 2 still has to
                // deliver.
                continue;
            }

            // --- 阶段 2: 将已加载的数据交给 listener ---
            Function1 listener;
            int generation;
            synchronized (flowProcessor.lock) {
                StoreState state = flowProcessor.state;
                // There is nothing to deliver if this revision was already delivered, the last
                // delivery failed, or no listener is set.
                if (state.deliveredRevision == currentRevision || state.deliveryFailed || flowProcessor.listener == null) {
                    return;
                }
                listener = flowProcessor.listener;
                // generation is captured together with the listener so that a cancel during the
                // call can be detected afterwards.
                generation = flowProcessor.generation;
            }
            boolean delivered = false;
            try {
                listener.invoke(loadedKey);
                delivered = true;
            } catch (Exception exception) {
            }
            synchronized (flowProcessor.lock) {
                // The outcome is kept only if no cancel happened and either delivery succeeded or
                // this revision is still the one requested. Example: generation 3 is captured,
                // cancel raises it to 4 during the call, so the result is dropped, the loop
                // rechecks and then returns because listener is null.
                if (generation == flowProcessor.generation && (delivered || flowProcessor.state.requested == currentRevision)) {
                    StoreState state = flowProcessor.state;
                    int deliveredRevision = delivered ? currentRevision : state.deliveredRevision;
                    StoreState updated = flowProcessor.state = StoreState.copy(state, 0, 0, false, false, deliveredRevision, !delivered, false, 79);
                    flowProcessor.stateSink.invoke(updated);
                } else {
                    // listener 已被替换或取消，需要重新检查
                    pending = true;
                }
            }
            // A recorded failure ends the run; after a success the loop runs again so a key
            // submitted during delivery is also handled.
            if (!delivered && !pending) {
                return;
            }
        }
    }

    public final void cancel() {
        synchronized (lock) {
            // Raising generation makes process discard any delivery result it is still waiting on.
            generation++;
            listener = null;
        }
        synchronized (lock) {
            StoreState updated = this.state = StoreState.copy(this.state, 0, 0, false, false, -1, false, false, 71);
            this.stateSink.invoke(updated);
        }
    }

    public final void schedule() {
        // Only the caller that flips started from false to true launches the worker; every other
        // caller returns here.
        if (!this.started.compareAndSet(false, true)) {
            return;
        }
        this.startCount.incrementAndGet();
        synchronized (this.lock) {
            StoreState updated = this.state = StoreState.copy(this.state, 0, 0, false, false, 0, false, true, 63);
            this.stateSink.invoke(updated);
        }
        CoroutineLauncher.launch(scope, null, new LaunchBlock(this, null, 18), 3);
    }

    public final void submit(Controls key) {
        synchronized (lock) {
            StoreState current = this.state;
            this.currentKey = key;
            StoreState updated = this.state = StoreState.copy(current, ((Number) revisionOf.invoke(key)).intValue(), 0, false, false, 0, false, false, 90);
            stateSink.invoke(updated);
        }
        // schedule is called outside the lock and does nothing if the worker has already been
        // started.
        schedule();
    }

    /**
     * Whether process would do anything now: the current settings are not saved yet and their
     * save has not already failed, or the saved ones still wait for a delivery that has not
     * failed. The worker asks this after it has stopped, so a submit that came while it was
     * finishing is not left waiting.
     */
    public final boolean hasWork() {
        int currentRevision = ((Number) revisionOf.invoke(currentKey)).intValue();
        synchronized (lock) {
            StoreState state = this.state;
            if (loadedKey == null || ((Number) revisionOf.invoke(loadedKey)).intValue() != currentRevision) {
                return !state.saveFailed || state.requested != currentRevision;
            }
            return listener != null && state.deliveredRevision != currentRevision && !state.deliveryFailed;
        }
    }
}
