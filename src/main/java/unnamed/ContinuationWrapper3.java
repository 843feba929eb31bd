/*
 * Holds the arguments of one ErrorHelper.render call in fields, so g can replay that call with
 * them, using g's first argument, cast to xk0, as the restart argument.
 */
package unnamed;

public final class ContinuationWrapper3 implements ek0 {
    public String text;
    public UiModifier modifier;
    public MotionState2 motionState;
    public float progress;
    public long timestamp;
    public boolean enabled;
    public ek0 content;
    public int changedFlags;

    @Override
    public final Object g(Object obj, Object changed) {
        String text = this.text;
        UiModifier modifier = this.modifier;
        MotionState2 motionState2 = this.motionState;
        float progress = this.progress;
        long timestamp = this.timestamp;
        boolean enabled = this.enabled;
        ek0 content = this.content;
        int changedFlags = this.changedFlags;
        xk0 restart = (xk0) obj;
        // Bit 0 of the stored flags is set before RecomposeFlags.update, so a stored 4 is passed
        // on as 5.
        ErrorHelper.render(text, modifier, motionState2, progress, timestamp, enabled, content, restart, RecomposeFlags.update(changedFlags | 1));
        return ph2.a;
    }
}
