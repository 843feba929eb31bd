/*
 * Plain mutable record of a pointer's position, size, time and node.
 */
package unnamed;

public final class PointerState
{
    public int x;
    public int y;
    public int width;
    public int height;
    public long timeMillis;
    public SortableItem node;
}
