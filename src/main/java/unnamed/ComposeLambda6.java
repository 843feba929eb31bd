/*
 * Composable body lambda taking content, a Composer and an int of change flags. It renders an
 * error view through ErrorHelper.render with the stored title, colors, shape, stroke width, start
 * time and the indicator's Boolean value, or skips the group when the composer reports nothing to
 * run.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda6 implements BodyLambdaWithArgs {
    /**
     * Selects the switch branch: 0 takes the first case, any other value the default; both compute
     * the same flags and make the same call.
     */
    public final int switching_field;
    public String title;
    public ColorSet colors;
    public MotionState2 shape;
    public float strokeWidth;
    public long startTime;
    public LazyHolder2 indicator;

    public ComposeLambda6(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.switching_field;
        int i2 = 2;
        int i3 = 4;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                String str = this.title;
                ColorSet colorSet = this.colors;
                MotionState2 motionState2 = this.shape;
                float f = this.strokeWidth;
                long j = this.startTime;
                // indicator must be set before invoke, since its value is read without a check and
                // cast to Boolean.
                StateHolder3 stateHolder3 = this.indicator;
                final Function2 function2 = (Function2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                function2.getClass();
                // When neither flag 2 nor 4 is set, the composer decides: 4 if content changed, 2
                // if not.
                if ((intValue & 6) == 0) {
                    if (!composer.changed(function2)) {
                        i3 = 2;
                    }
                    intValue |= i3;
                }
                // (intValue & 19) != 18 is false only when 2 and 16 are set and 1 is clear, e.g.
                // 18 or 50; then the composer may skip the body.
                if (composer.shouldRun(intValue & 1, (intValue & 19) != 18)) {
                    // Shifting left 24 and masking with 0xe000000 moves the 2, 4 and 8 flags up to
                    // 0x2000000 through 0x8000000, e.g. 4 becomes 0x4000000.
                    ErrorHelper.render(str, colorSet, motionState2, f, j, (Boolean) stateHolder3.getValue(), function2, composer, (intValue << 24) & 0xe000000);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                final String str2 = this.title;
                ColorSet colorSet2 = this.colors;
                MotionState2 motionState22 = this.shape;
                float f2 = this.strokeWidth;
                long j2 = this.startTime;
                StateHolder3 stateHolder32 = this.indicator;
                final Function2 function22 = (Function2) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                function22.getClass();
                // Same rule as the first case, written with the two defaults swapped.
                if ((intValue2 & 6) == 0) {
                    if (composer2.changed(function22)) {
                        i2 = 4;
                    }
                    intValue2 |= i2;
                }
                if (composer2.shouldRun(intValue2 & 1, (intValue2 & 19) != 18)) {
                    ErrorHelper.render(str2, colorSet2, motionState22, f2, j2, (Boolean) stateHolder32.getValue(), function22, composer2, (intValue2 << 24) & 0xe000000);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
