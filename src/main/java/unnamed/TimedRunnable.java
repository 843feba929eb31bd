/*
 * Runnable base carrying a mutable time value and an active flag, both set at construction.
 */
package unnamed;

public abstract class TimedRunnable implements Runnable {
    public long when;
    public boolean isActive;

    public TimedRunnable(long when, boolean isActive) {
        this.when = when;
        this.isActive = isActive;
    }
}
