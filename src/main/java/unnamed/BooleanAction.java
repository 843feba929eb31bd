/*
 * Reduces a Controls value to a copy with one boolean replaced. invoke casts its argument to
 * Controls, reads the state field set before the call, and hands both to Controls.copyWith. The
 * caller sets state, then uses this object as a one-argument function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Settings reducer that sets one boolean of {@link Controls} to {@link #state}; the kind picks the
 * setting: 1 fixControlCenterRotation, 4 landscapeCompat, 8 hideFullscreenButtons.
 */
public final class BooleanAction implements Function1 {
    /**
     * Fixed at construction; only 1, 4 and 8 are handled, and any other kind makes invoke throw.
     */
    public final int kind;
    /**
     * Mutable and read once at the start of invoke, so it must be set before the reducer runs; a
     * change made during a call does not affect that call.
     */
    public boolean state;

    public BooleanAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a Controls; anything else fails with ClassCastException before any
        // case is chosen.
        Controls controls = (Controls) value;
        boolean state = this.state;
        // The three calls pass the same literal list except for where state appears and for their
        // last three ints. Retargeting a kind to another setting means moving state and changing
        // those trailing ints together.
        switch (kind) {
            case 1:
                return Controls.copyWith(controls, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0, false, null, null, false, false, false, null, null, null, null, null, null, false, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false, false, false, false, null, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false, null, false, false, 0, false, false, false, null, false, false, null, 0, 0, false, null, null, false, null, null, null, null, false, state, false, false, false, false, null, 0, 0, -1, -1, 267386879);
            case 4:
                return Controls.copyWith(controls, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0, false, null, null, false, false, false, null, null, null, null, null, null, false, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false, false, false, state, null, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false, null, false, false, 0, false, false, false, null, false, false, null, 0, 0, false, null, null, false, null, null, null, null, false, false, false, false, false, false, null, 0, 0, -1, -2049, 268435455);
            case 8:
                return Controls.copyWith(controls, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0, false, null, null, false, false, false, null, null, null, null, null, null, false, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false, false, false, false, null, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, false, state, false, null, false, false, 0, false, false, false, null, false, false, null, 0, 0, false, null, null, false, null, null, null, null, false, false, false, false, false, false, null, 0, 0, -1, -268435457, 268435455);
            default:
                throw new IllegalStateException("BooleanAction kind " + kind);
        }
    }
}
