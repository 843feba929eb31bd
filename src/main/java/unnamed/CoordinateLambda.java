/*
 * Serves three no-argument callbacks on one magnifier node, chosen by kind: 0 refreshes the
 * magnifier, 1 returns its boxed center, and any other kind boxes the position state mapped
 * through c0(0L), or a both-NaN offset when no position is set.
 */
package unnamed;

public final class CoordinateLambda implements Lambda0 {
    public final int kind;
    public MagnifierModifierNode target;

    public CoordinateLambda(int kind) {
    this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                MagnifierModifierNode node = this.target;
                node.updateMagnifier();
                return UnitResult.INSTANCE;
            case 1:
                MagnifierModifierNode node2 = this.target;
                return OffsetValue.box(node2.center);
            default:
                MagnifierModifierNode node3 = this.target;
                zu0 position = (zu0) node3.positionState.getValue();
                // 0x7FC000007FC00000: both packed coordinates are NaN
                return OffsetValue.box(position != null ? position.c0(0L) : 9205357640488583168L);
        }
    }
}
