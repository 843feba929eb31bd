/*
 * Draws content scaled by a factor under temporary constraints. Both modes run the same steps.
 * savedState is installed as the draw context's constraints; the canvas is saved; the transform is
 * scaled by scale and content is drawn through applyContent. Canvas, size and the previous
 * constraints are then restored in finally blocks, even if drawing throws.
 */
package unnamed;

import kotlin.Unit;

public final class TransformBlock implements BodyLambda
{
    public float scale;
    public ContentBlock content;
    public Constraints savedState;
    public final int mode;

    public TransformBlock(final int mode)
    {
        this.mode = mode;
    }

    @Override
    public final Object invoke(final Object receiver)
    {
        switch(mode)
        {
            default -> {
                final DrawScope2 drawScope = (DrawScope2)receiver;
                // The previous constraints are kept so the outer finally can put them back.
                Constraints oldConstraints = drawScope.getDrawContext().getConstraints();
                drawScope.getDrawContext().setConstraints(savedState);
                try
                {
                    final float factor = scale;
                    final var context = drawScope.getDrawContext();
                    // The context size is recorded before drawing and written back afterwards, so
                    // size changes made while drawing do not persist.
                    final long previousSize = context.getSize();
                    context.getCanvas().save();
                    // Inside this block the context's transform must be a FontLoadTask. It is
                    // scaled by factor on both axes, then content is drawn through the scaled
                    // transform.
                    try
                    {
                        ((FontLoadTask)context.transform).scale(factor, factor, 0L);
                        ComparisonUtils.applyContent(drawScope, content);
                    }
                    finally
                    {
                        // The restore matches the save above and runs before the size is reset.
                        context.getCanvas().restore();
                        context.setSize(previousSize);
                    }
                }
                finally
                {
                    drawScope.getDrawContext().setConstraints(oldConstraints);
                }
                return Unit.INSTANCE;
            }
            // Mode 0 performs exactly the same steps as the default branch.
            case 0 -> {
                final DrawScope2 drawScope = (DrawScope2)receiver;
                Constraints oldConstraints = drawScope.getDrawContext().getConstraints();
                drawScope.getDrawContext().setConstraints(savedState);
                try
                {
                    final float factor = scale;
                    final var context = drawScope.getDrawContext();
                    final long previousSize = context.getSize();
                    context.getCanvas().save();
                    try
                    {
                        ((FontLoadTask)context.transform).scale(factor, factor, 0L);
                        ComparisonUtils.applyContent(drawScope, content);
                    }
                    finally
                    {
                        context.getCanvas().restore();
                        context.setSize(previousSize);
                    }
                }
                finally
                {
                    drawScope.getDrawContext().setConstraints(oldConstraints);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
