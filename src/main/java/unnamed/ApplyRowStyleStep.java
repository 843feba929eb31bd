package unnamed;

import java.lang.reflect.Field;

/**
 * Header measure step that moves the header's second status row (the fake status bar's icons) below
 * the cutout as well, then runs the next step.
 */
public final class ApplyRowStyleStep implements HeaderLayoutStep {
    public ControlCenterHeaderAdjuster adjuster;
    public Field[] fields;
    public int cornerRadius;
    public int nudge;
    public HeaderLayoutStep next;

    @Override
    public Object run() throws Throwable {
        ViewPair pair = adjuster.secondaryPair;
        return pair == null ? next.run() : pair.apply(fields, cornerRadius, nudge, next);
    }
}
