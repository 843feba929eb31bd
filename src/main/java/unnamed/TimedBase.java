package unnamed;

/** The base of values stamped with a time (TimedFlag). */
public abstract class TimedBase {
}
