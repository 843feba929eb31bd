/*
 * Insets handler that passes insets to its InsetsOwner. In transformLayout it measures how far
 * this node sits from each root edge and passes those four distances to RectFactory.create for
 * both rectangles of the hh2.
 */
package unnamed;

import java.util.List;

public final class PaddingAdjuster extends WindowInsetsHandler {
    public final InsetsOwner view;

    public PaddingAdjuster(InsetsOwner insetsOwner) {
        super(1);
        this.view = insetsOwner;

    }

    @Override
    public final al2 onApplyInsets(al2 insets, List runningAnimations) {
        return this.view.applyInsets(insets);
    }

    // Shrinks both bounds by the distance between this node and the edges of the root.
    @Override
    public final hh2 transformLayout(hk2 div, hh2 node) {
        LayoutCoordinator layoutCoordinator = (LayoutCoordinator) view.host.root.coordinator;
        // While the owner is detached, the input is returned untouched.
        if (!layoutCoordinator.owner.attached) {
            return node;
        }
        // Top-left in root coordinates, packed with x in the high 32 bits and y in the low 32;
        // e.g. (12, 30) gives start 12 and left 30, and negative values are clamped to 0.
        long origin = NodeKinds.roundOffset(layoutCoordinator.toRootPosition(0L));
        int start = (int) (origin >> 32);
        if (start < 0) {
            start = 0;
        }
        int left = (int) (origin & 4294967295L);
        if (left < 0) {
            left = 0;
        }
        // Root size, with width in the high half and height in the low half.
        long delta = MathUtils.findRoot(layoutCoordinator).getSize();
        int c = (int) (delta & 4294967295L);
        long size = layoutCoordinator.size;
        // The bottom-right corner: width and height are each converted to float bits and packed
        // before being mapped into root coordinates.
        long backInset = NodeKinds.roundOffset(layoutCoordinator.toRootPosition((long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                | Float.floatToRawIntBits((int) (size & 4294967295L)) & 4294967295L));
        // e.g. root width 1080 and corner x 1040 leave 40 on the right; a node past the edge gives
        // a negative value, which is clamped to 0.
        int j = ((int) (delta >> 32)) - ((int) (backInset >> 32));
        if (j < 0) {
            j = 0;
        }
        int bottom = c - ((int) (backInset & 4294967295L));
        if (bottom < 0) {
            bottom = 0;
        }
        // When all four distances are 0, the input is returned as is.
        if (start == 0 && left == 0 && j == 0 && bottom == 0) {
            return node;
        }
        RectSource lower = RectFactory.create((RectSource) node.b, start, left, j, bottom);
        RectSource upper = RectFactory.create((RectSource) node.c, start, left, j, bottom);
        hh2 result = new hh2(3);
        result.b = lower;
        result.c = upper;
        return result;

    }
}
