/*
 * TimedRunnable that delegates run to a Runnable assigned after construction, and describes itself
 * by the task's class, identity, time and mode.
 */
package unnamed;

public final class RunnableTask extends TimedRunnable {

    public Runnable task;

    public RunnableTask(long timestamp, boolean cancelled) {
        super(timestamp, cancelled);
    }

    @Override
    public final void run() {

        // task is not set by the constructor; run and toString throw NullPointerException if it is
        // still null.
        Runnable coroutineRunnable = this.task;
        coroutineRunnable.run();
    }

    @Override
    public final String toString() {

        StringBuilder sb = new StringBuilder("Task[");
        Runnable runnable = this.task;
        Class<?> cls = runnable.getClass();

        char suffix = ']';
        sb.append(cls.getSimpleName());
        sb.append('@');
        sb.append(CoroutineLauncher.addressOf(runnable));
        sb.append(", ");
        sb.append(this.when);
        sb.append(", ");
        // isActive picks the label: true prints "Blocking", false prints "Non-blocking"; the char
        // is only an intermediate for that choice.
        char nonBlocking = this.isActive ? 'B' : 'N';
        sb.append((nonBlocking == 'B' ? "Blocking" : "Non-blocking"));
        sb.append(suffix);
        String formatted = sb.toString();
        return formatted;
    }
}
