/*
 * Measure step that turns a size into pixels, measures one child against constraints built from
 * it, and reports a layout whose height is that pixel size and whose width is the child's measured
 * width.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ScaledSizeFunction implements BodyLambdaWithArgs {

    public float scale;
    public StateHolder3 size;

    @Override
    public final Object invoke(Object layoutProvider, Object resource, Object constraints) {
        LayoutProvider provider = (LayoutProvider) layoutProvider;
        IntrinsicMeasurable layoutApi = (IntrinsicMeasurable) resource;
        LayoutConstraints incoming = (LayoutConstraints) constraints;

        final StateHolder3 scaleProvider = size;
        // Adds scale to the current ShapeSpec value before rounding. For example, scale 4 and
        // value 20 give roundToPx(24). The value is read on every call, so a change to size shows
        // up on the next measure.
        int sizePx = provider.roundToPx(
                scale + ((ShapeSpec) scaleProvider.getValue()).value
        );

        LayoutMeasurable placeable = layoutApi.measure(
                ConstraintsKt.copy(
                        incoming.value,
                        0,
                        0,
                        sizePx,
                        sizePx,
                        3
                )
        );

        final int width = placeable.width;

        PlacementCallback layoutResult = new PlacementCallback(5);
        layoutResult.placeable = placeable;

        // Orders the write of placeable before the callback is handed to layout, so a reader of
        // layoutResult sees the measured child.
        VarHandle.storeStoreFence();

        return provider.layout(width, sizePx, PlacementDefaults.emptyLines, layoutResult);
    }
}
