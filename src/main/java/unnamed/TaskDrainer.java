/*
 * Runs tasks from a TaskQueue on one worker, starting with the given task and taking the next
 * until the queue is empty. After 16 tasks it reposts itself to the dispatcher, if the dispatcher
 * accepts, so other work can run.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class TaskDrainer implements Runnable {
    public final TaskQueue queue;
    public Runnable task;

    public TaskDrainer(TaskQueue queue, Runnable task) {
        this.queue = queue;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            int batchCount = 0;
            while (true) {
                try {
                    // A failing task is reported to the coroutine exception handler and does not
                    // stop the loop.
                    task.run();
                } catch (Throwable throwable) {
                    CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, throwable);
                }
                Runnable next = queue.nextTask();
                if (next == null) {
                    return;
                }
                task = next;
                batchCount++;
                // Hand the worker back to the dispatcher after a batch of 16 tasks.
                if (batchCount >= 16 && queue.dispatcher.accepts(queue)) {
                    queue.dispatcher.post(queue, this);
                    return;
                }
            }
        } catch (Throwable throwable) {
            // A throwable escaping the loop decrements the queue's running-worker count under its
            // lock before it is rethrown.
            synchronized (queue.lock) {
                TaskQueue.runningWorkers.decrementAndGet(queue);
            }
            throw throwable;
        }
    }
}
