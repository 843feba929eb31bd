/*
 * Places a range of measured children at precomputed x positions. Each child is aligned vertically
 * within the cross size, then shifted by an optional common offset.
 */
package unnamed;

import kotlin.Unit;

/** 按子项的交叉轴对齐方式放置各子项；子项未指定对齐时使用容器默认对齐。 */
public final class ChildPlacer implements BodyLambda {
    public int[] offsets; public int offsetIndex; public int start, end; public LayoutMeasurable[] items; public MeasureContext scope; public int crossSize; public int[] xs;
    @Override
    public final Object invoke(Object a) {
        LayoutDensityBase sc = (LayoutDensityBase) a;
        // The offset comes from offsets[offsetIndex] when an offsets array is present, or is 0
        // otherwise. It is added to every child's aligned y.
        int offset = offsets != null ? offsets[offsetIndex] : 0;
        for (int i = start; i < end; i++) {
            LayoutMeasurable p = items[i];
            CachedPlacement pv = p.getParentData() instanceof CachedPlacement pv2 ? pv2 : null;
            VerticalCrossAxisAlignment vc = pv != null && pv.crossAxisAlignment != null ? pv.crossAxisAlignment : scope.defaultAlignment;
            // xs is indexed relative to start, so with start 3, items[3] is placed at xs[0] and
            // items[4] at xs[1].
            LayoutDensityBase.place(sc, p, xs[i - start], vc.vertical.align(p.getMeasuredHeight(), crossSize) + offset);
        }
        return Unit.INSTANCE;
    }
}
