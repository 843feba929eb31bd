/*
 * Builds one LayoutEntry per list index from the factory's fields, which createMeasuredItem reads
 * on every call. It gets the key and content type from itemProvider. It takes the index's measured
 * children from measuredItemCache, or measures them once through measurableProvider. It then fills
 * the entry with alignment, layout direction, spacing, constraints and layoutInfoHolder's snapshot
 * bridge. Last, it sums the children's main-axis sizes and takes their largest cross-axis size.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

/**
 * 计量条目工厂。
 *
 * 按 index 创建 {@link LayoutEntry}，并缓存每个条目测量所得的 {@link LayoutMeasurable} 列表。
 */
public final class LazyListMeasuredItemFactory {

    public long constraints;

    /** 提供条目的 key 与 contentType。 */
    public LazyItemsProvider itemProvider;

    public HorizontalAlignment horizontalAlignment;

    public VerticalAlignment verticalAlignment;

    public int beforeContentPadding;

    public int afterContentPadding;

    /** 条目间距，末尾条目不加。 */
    public int spacing;

    /** 为 true 时主轴尺寸取 height，交叉轴尺寸取 width。 */
    public boolean reverseLayout;

    /** 写入每个 {@link LayoutEntry} 的约束。 */
    public long mainAxisConstraints;

    /** item 总数。 */
    public int itemCount;

    /** 提供各条目的 measurables。 */
    public DelegatingMeasureScope measurableProvider;

    /** 提供布局方向。 */
    public DelegatingMeasureScope spacingProvider;

    /** 提供写入每个条目的 {@link SnapshotBridge}。 */
    public LayoutInfoHolder layoutInfoHolder;

    /** 测量缓存。 */
    public MeasuredItemCache measuredItemCache;

    /**
     * 创建一个 {@link LayoutEntry}，包含对应 index 的 item 测量信息。
     */
    public LayoutEntry createMeasuredItem(int index, long mainAxisConstraint) {
        Object key = itemProvider.itemAt(index);
        Object contentType = itemProvider.typeOf(index);

        // 获取或测量此 item 的所有 measurables，并缓存。
        DelegatingMeasureScope provider = measurableProvider;
        MeasuredItemCache cache = measuredItemCache;
        // Once an index is cached, later calls reuse that list and do not measure again with a new
        // mainAxisConstraint.
        List<LayoutMeasurable> measurables = (List<LayoutMeasurable>) cache.get(index);
        if (measurables == null) {
            List raw = provider.getMeasurables(index);
            measurables = new ArrayList<>(raw.size());
            for (int i = 0, n = raw.size(); i < n; i++)
                ((ArrayList<LayoutMeasurable>) measurables).add(((b41) raw.get(i)).e(mainAxisConstraint));
            cache.set(index, measurables);
        }

        // 末尾 item 不加间距
        int gap = (index == itemCount - 1) ? 0 : spacing;

        SnapshotBridge snapshotBridge = (SnapshotBridge) layoutInfoHolder.snapshotBridge;

        av0 direction = spacingProvider.measureScope.getLayoutDirection();
        long mainAxisConstraints = this.mainAxisConstraints;

        LayoutEntry item = new LayoutEntry();
        item.index = index;
        item.placeables = measurables;
        item.reverseLayout = reverseLayout;
        item.horizontalAlignment = horizontalAlignment;
        item.verticalAlignment = verticalAlignment;
        item.layoutDirection = direction;
        item.spacing = gap;
        item.constraints = mainAxisConstraints;
        item.key = key;
        item.contentType = contentType;
        item.snapshotBridge = snapshotBridge;
        item.layoutSize = Integer.MIN_VALUE;
        item.vertical = reverseLayout;
        // The same snapshot bridge is stored as both snapshotBridge and animator, and key also
        // serves as sortKey.
        item.animator = snapshotBridge;
        item.sortKey = key;

        // 计算本 item 的主轴与交叉轴尺寸
        int sz = item.placeables.size();
        int w = 0, h = 0;
        for (int i = 0; i < sz; i++) {
            LayoutMeasurable p = (LayoutMeasurable) item.placeables.get(i);
            // Example with reverseLayout false and children 10x5 and 20x8: main size 10+20 = 30,
            // cross size max(5, 8) = 8.
            w += item.reverseLayout ? p.height : p.width;
            h = Math.max(h, item.reverseLayout ? p.width : p.height);
        }
        item.mainAxisSize = w;
        int sized = w + item.spacing;
        // A negative spacing larger than the content is clamped: main size 10 with spacing -15
        // gives 0, while main size 30 with spacing 4 gives 34.
        if (sized < 0) sized = 0;
        // 主轴尺寸加间距，不小于 0
        item.mainAxisSizeWithSpacing = sized;
        item.extent = sized;
        // 交叉轴尺寸
        item.crossAxisSize = h;

        // Holds two ints per placeable; positions refers to the same array, not a copy.
        item.placeableOffsets = new int[item.placeables.size() * 2];
        item.positions = item.placeableOffsets;
        // Keeps the stores into item ordered before the returned reference is published.
        VarHandle.storeStoreFence();

        return item;
    }
}
