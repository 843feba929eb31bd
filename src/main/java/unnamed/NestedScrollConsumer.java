package unnamed;

public interface NestedScrollConsumer {
    /**
     * Gap between items. It is zero unless an implementation overrides it.
     */
    default float spacing() { return 0.0f; }

    void arrange(LayoutDensity density, int totalSize, int[] sizes, int[] outPositions);
}
