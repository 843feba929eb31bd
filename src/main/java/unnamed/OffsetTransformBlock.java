package unnamed;

import kotlin.Unit;

/**
 * In mode 0 it wraps a transform into a ContentTransform (MenuTransforms) carrying scale as its z-index. In any other mode it is a
 * frame callback driving a ComposeState.
 */
public final class OffsetTransformBlock implements BodyLambda
{
    public float scale;
    public Object source;
    public final int mode;

    public OffsetTransformBlock(final int mode)
    {
        this.mode = mode;
    }

    @Override
    public final Object invoke(final Object receiver)
    {
        switch(mode)
        {
            default -> {
                final ComposeState transition = (ComposeState)source;
                final long now = (Long)receiver;
                if(!transition.isFinished())
                {
                    // Long.MIN_VALUE marks "no start time yet": the first frame records its time
                    // and raises the flag.
                    if(transition.clock.get() == Long.MIN_VALUE)
                    {
                        transition.clock.set(now);
                        ((MutableState)transition.transitionState.flag).setValue(Boolean.TRUE);
                    }
                    long dt = now - transition.clock.get();
                    // Elapsed time is divided by scale when scale is nonzero; for example 100 at
                    // scale 2 becomes 50. At scale 0 the raw time is passed together with a true
                    // flag.
                    if(scale != 0f)
                    {
                        dt = Logger.roundToLong((double)dt / (double)scale);
                    }
                    transition.setElapsed(dt);
                    transition.updateFrame(dt, scale == 0f);
                }
                return Unit.INSTANCE;
            }
            case 0 -> {
                final BodyLambda transform = (BodyLambda)source;
                final DelegatingProvider provider = (DelegatingProvider)receiver;
                // The transform is invoked twice, once for the enter and once for the exit transition.
                return new MenuTransforms(((MenuTransforms)transform.invoke(provider)).targetContentEnter,
                        ((MenuTransforms)transform.invoke(provider)).initialContentExit, scale, null);
            }
        }
    }

}
