/*
 * Holds a millisecond time and a boolean, both fixed at construction.
 */
package unnamed;

public final class TimedFlag extends TimedBase {
    public final long timeMillis;
    public final boolean flag;

    public TimedFlag(long timeMillis, boolean flag) {
        this.timeMillis = timeMillis;
        this.flag = flag;
    }
}
