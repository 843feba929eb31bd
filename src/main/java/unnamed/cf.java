package unnamed;

import kotlin.Unit;

/**
 * A merged lambda class of the shortened build: frame blocks chosen by kind. Kind 16 is a spring-scroll frame (e
 * the last frame time, g the spring state k52, f onFrame): there are no frames here, so it reports the current
 * position once and ends the animation. Kind 20 (a top-bar fling frame, e the bar state, f/g the velocities) has no
 * body in the sources and does nothing.
 */
public final class cf implements ak0 {
    public final int kind;
    public Object e;
    public Object f;
    public Object g;

    public cf(int kind) {
        this.kind = kind;
    }

    @Override
    public Object i(Object frameTime) {
        if (kind == 16) {
            ((gq1) e).d = (Long) frameTime;
            ((ak0) f).i((float) ((k52) g).c);
            return Boolean.TRUE;
        }
        return Unit.INSTANCE;
    }
}
