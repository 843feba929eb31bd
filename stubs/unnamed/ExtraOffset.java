// The horizontal position (x, pixels) of a toolbar's end slot; the toolbar places that slot only when it has one.
package unnamed;

public final class ExtraOffset {
    public final int x;

    public ExtraOffset(int x) {
        this.x = x;
    }
}
