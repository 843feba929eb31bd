// Stands in for Compose UI's Ruler: a key for a position that a layout provides to its children. axis 0 is a
// horizontal ruler (its value is a y), any other a vertical one (a x); resolver, when set, computes the value
// from the placement scope and the default.
package unnamed;

public class SpecEntry {
    public final int axis;
    public ek0 resolver;

    public SpecEntry(int axis) {
        this.axis = axis;
    }

    public SpecEntry(int axis, ek0 resolver) {
        this.axis = axis;
        this.resolver = resolver;
    }
}
