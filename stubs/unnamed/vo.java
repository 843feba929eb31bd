// The drag holder of a reorderable settings row under its short name: a the list state, b the reorder state, c
// whether dragging is enabled.
package unnamed;

public final class vo {
    public Object a;
    public Object b;
    public boolean c;
}
