package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DisposableHandle;

/**
 * A view of a dispatcher that runs at most priority tasks at once (kotlinx.coroutines'
 * LimitedDispatcher, made by TaskNode.newTask). Posted tasks wait in queue; while fewer than
 * priority workers run, a new worker (TaskDrainer) is posted to the underlying dispatcher and
 * drains the queue, handing itself back to that dispatcher after every 16 tasks. Timed work goes
 * to effectFactory.
 */
public final class TaskQueue extends TaskNode implements EffectFactory {
    /** The count of running workers, changed under lock or through the updater. */
    public static final AtomicIntegerFieldUpdater<TaskQueue> runningWorkers =
            AtomicIntegerFieldUpdater.newUpdater(TaskQueue.class, "runningWorkerCount");

    public EffectFactory effectFactory;
    public TaskNode dispatcher;
    public int priority;
    public PendingTaskQueue queue;
    public Object lock;
    private volatile int runningWorkerCount;

    @Override
    public TaskNode newTask(int priority) {
        Base.validateParallelism(priority);
        // A limit at or above this one changes nothing.
        if (priority >= this.priority) {
            return this;
        }
        return super.newTask(priority);
    }

    @Override
    public void post(LayoutModifierChain context, Runnable block) {
        queue.addLast(block);
        if (runningWorkers.get(this) >= priority || !tryAllocateWorker()) {
            return;
        }
        Runnable task = nextTask();
        if (task == null) {
            return;
        }
        dispatcher.post(this, new TaskDrainer(this, task));
    }

    private boolean tryAllocateWorker() {
        synchronized (lock) {
            if (runningWorkers.get(this) >= priority) {
                return false;
            }
            runningWorkers.incrementAndGet(this);
            return true;
        }
    }

    /**
     * The next queued task, or null when the queue is empty; then the calling worker is counted off
     * (a task that arrives meanwhile keeps it on).
     */
    public Runnable nextTask() {
        while (true) {
            Runnable task = queue.removeFirstOrNull();
            if (task != null) {
                return task;
            }
            synchronized (lock) {
                runningWorkers.decrementAndGet(this);
                if (queue.getSize() == 0) {
                    return null;
                }
                runningWorkers.incrementAndGet(this);
            }
        }
    }

    @Override
    public DisposableHandle createEffect(long timeMillis, Runnable block, LayoutModifierChain context) {
        return effectFactory.createEffect(timeMillis, block, context);
    }

    @Override
    public void applyEffect(long timeMillis, CancellableContinuation target) {
        effectFactory.applyEffect(timeMillis, target);
    }

    @Override
    public String toString() {
        return dispatcher + ".limitedParallelism(" + priority + ")";
    }
}
