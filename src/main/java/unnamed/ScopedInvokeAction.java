/*
 * Function2 that forwards to one of two CoroutineLauncher calls. The constructor chosen sets mode:
 * 0 for a ToggleState with a texture string, 1 for a ComposeState with a body lambda. On invoke
 * the first argument must be a Composer. The second must be a Number; it is unboxed and its value
 * discarded. The stored fields are then passed on unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScopedInvokeAction extends ReadOnlyIntValue implements Function2<Object, Object, Object>
{
    public final Object first;
    public final Object second;
    public final int mode;
    public final MeasureBlock measure;
    public final DensityInfo density;
    public final AnimationSpec layout;
    public final ComposableLambdaImpl placement;
    public final int flags;

    public ScopedInvokeAction(final ToggleState receiver, final AnimationSpec receiver2,
            final MeasureBlock receiver3, final DensityInfo receiver4, final String texture,
            final ComposableLambdaImpl shader, final int index, final int flags)
    {
        super(2);
        mode = 0;
        first = receiver;
        layout = receiver2;
        measure = receiver3;
        density = receiver4;
        // In mode 0, second holds the texture string, later cast back to String.
        second = texture;
        this.placement = shader;
        this.flags = flags;
    }

    public ScopedInvokeAction(final ComposeState receiver, final BodyLambda other,
            final AnimationSpec easing, final MeasureBlock type, final DensityInfo property,
            final ComposableLambdaImpl fn, final int index)
    {
        super(2);
        mode = 1;
        first = receiver;
        second = other;
        layout = easing;
        measure = type;
        density = property;
        placement = fn;
        // In mode 1, flags takes the index argument.
        flags = index;
    }

    @Override
    public final Object invoke(final Object receiver, final Object receiver2)
    {
        switch(mode)
        {
            case 0 -> {
                // Mode 0 derives its changed value from the fixed 196609. The stored flags go
                // along as a separate argument.
                final Composer composer = (Composer)receiver;
                ((Number)receiver2).intValue();
                final int changed = ChangedFlags.fromFlags(196609);
                CoroutineLauncher.launch((ToggleState)first, layout, measure, density, (String)second,
                        placement, composer, changed, flags);
                return Unit.INSTANCE;
            }
            default -> {
                final Composer composer = (Composer)receiver;
                ((Number)receiver2).intValue();
                // Mode 1 forces bit 0 on in the stored flags: for example, 6 becomes 7.
                final int changed = ChangedFlags.fromFlags(flags | 1);
                CoroutineLauncher.launchSettled((ComposeState)first, (BodyLambda)second, layout, measure, density,
                        placement, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
