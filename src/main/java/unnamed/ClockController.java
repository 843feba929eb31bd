package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Ticks a clock face on the minute (or the second, when a pattern shows seconds) while it is
 * visible. The tick is DispatchTask kind 17, which refreshes the source and reschedules.
 */
public final class ClockController {
    public final FrameClock source;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final DispatchTask task;
    /** The clock is shown and kept current. */
    public boolean active;
    /** Ticks every second instead of every minute. */
    public boolean seconds;
    /** A tick is scheduled; the tick stops when this is cleared. */
    public boolean running;

    public ClockController(FrameClock source) {
        this.source = source;
        DispatchTask tick = new DispatchTask(17);
        tick.payload = this;
        this.task = tick;
    }

    /** Starts, stops or retimes the ticking; a started clock refreshes at once. */
    public void setVisibility(boolean active, boolean seconds) {
        if (this.active == active && this.seconds == seconds) {
            return;
        }
        this.active = active;
        this.seconds = seconds;
        running = active;
        handler.removeCallbacks(task);
        if (active) {
            source.refresh();
            reschedule();
        }
    }

    /** Schedules the next tick on the next whole second or minute of wall-clock time. */
    public void reschedule() {
        handler.removeCallbacks(task);
        if (!running) {
            return;
        }
        long period = seconds ? 1000L : 60_000L;
        long now = System.currentTimeMillis();
        handler.postDelayed(task, period - now % period);
    }
}
