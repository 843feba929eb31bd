// Compose foundation's RowColumnMeasurePolicy under its short name: d the child constraints (main min/max, cross
// max, whether the child fills), h/e a placeable's main/cross size, c arranges the children's main positions, j
// makes the measure result.
package unnamed;

public interface rs1 {
    long d(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean fill);

    int h(bl1 placeable);

    int e(bl1 placeable);

    void c(int mainAxisLayoutSize, int[] childrenMainAxisSize, int[] mainAxisPositions, i41 measureScope);

    h41 j(bl1[] placeables, i41 measureScope, int[] mainAxisPositions, int mainAxisLayoutSize,
            int crossAxisLayoutSize, int[] crossAxisOffset, int currentLineIndex, int startIndex, int endIndex);
}
