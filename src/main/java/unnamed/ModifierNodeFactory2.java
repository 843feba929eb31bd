/*
 * Parent-data modifier that records a vertical alignment on a child. ChildPlacer later reads that
 * alignment from CachedPlacement.crossAxisAlignment when it places the row.
 */
package unnamed;

import java.lang.invoke.VarHandle;

/** 把垂直对齐方式写入子项的 CachedPlacement，没有时新建一个。 */
public final class ModifierNodeFactory2 extends ModifierNode implements ParentDataProvider {
    public VerticalAlignment scope;
    @Override
    public final Object createNode(Object v) {
        CachedPlacement pv = v instanceof CachedPlacement v2 ? v2 : null;
        // An incoming CachedPlacement is updated in place, so any other data already on it
        // survives. Any other incoming value is replaced by a fresh CachedPlacement.
        if (pv == null) pv = new CachedPlacement();
        VerticalCrossAxisAlignment vc = new VerticalCrossAxisAlignment();
        vc.vertical = scope;
        // The fence orders the write of vertical before the alignment object is published on the
        // placement.
        VarHandle.storeStoreFence();
        pv.crossAxisAlignment = vc;
        return pv;
    }
}
