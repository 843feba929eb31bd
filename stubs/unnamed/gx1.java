// Stands in for Compose foundation's ScrollingLogic (short name gx1), part of the scroll pipeline:
// h says whether a fling is running; h(float) reverses a delta if needed, e(float) makes it an
// axis offset, g(long) reverses an offset if needed and d(long) reads the axis value of an offset.
package unnamed;

public abstract class gx1 {
    /** Whether a fling is running (a() gives a Boolean). */
    public FlingCheck h;

    public abstract float h(float delta);

    public abstract long e(float delta);

    public abstract long g(long offset);

    public abstract float d(long offset);

    /** The fling-running check. */
    public interface FlingCheck {
        Object a();
    }
}
