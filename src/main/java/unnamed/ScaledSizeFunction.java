package unnamed;

import java.lang.invoke.VarHandle;

public final class ScaledSizeFunction implements RectFunction {

    public float scale;
    public StateHolder3 size;

    @Override
    public final Object invoke(Object layoutProvider, Object resource, Object constraints) {
        LayoutProvider provider = (LayoutProvider) layoutProvider;
        LowLevelLayoutApi layoutApi = (LowLevelLayoutApi) resource;
        ConstraintsKt incoming = (ConstraintsKt) constraints;

        final StateHolder3 scaleProvider = size;
        // Size is scale plus the current Dp value, then converted to pixels. Example: scale 4 and
        // 20 dp give 24 dp.
        int sizePx = provider.toPx(
                scale + ((DpValue) scaleProvider.getValue()).value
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

        LayoutResult layoutResult = new LayoutResult(5);
        layoutResult.placeable = placeable;

        // Orders the writes to layoutResult before it is passed on, so a reader never sees
        // placeable unset.
        VarHandle.storeStoreFence();

        // Height is always sizePx; width follows the measured child.
        return provider.layout(width, sizePx, PlacementDefaults.emptyLines, layoutResult);
    }
}
