// Stands in for Compose foundation's IntervalList.Interval under its short name: an interval of a lazy layout's
// items, a = index of its first item, b = its item count, c = its content (the LazyListInterval by0).
package unnamed;

public final class es0 {
    public final int a;
    public final int b;
    public final by0 c;

    public es0(int startIndex, int size, by0 value) {
        if (startIndex < 0) {
            throw new IllegalArgumentException("startIndex should be >= 0, but was " + startIndex);
        }
        if (size <= 0) {
            throw new IllegalArgumentException("size should be >0, but was " + size);
        }
        this.a = startIndex;
        this.b = size;
        this.c = value;
    }
}
