/*
 * Animation over vector values, with play times in nanoseconds; by default it counts as finished
 * once the play time reaches durationNanos.
 */
package unnamed;

public interface VectorAnimation {

    ValueVector vectorAt(long t);

    VectorConverter getConverter();

    default boolean isFinishedAt(long playTimeNanos) {
        return playTimeNanos >= durationNanos();
    }

    Object valueAt(long playTimeNanos);

    Object getInitialValue();

    boolean isSettled();

    long durationNanos();

}
