// A merged lambda class of the shortened build under its short name: kind 0 is the layout block of a reorderable
// settings row (e its drag state). The stand-in layout modifier never runs it.
package unnamed;

public final class as0 {
    public final int kind;
    public Object e;

    public as0(int kind) {
        this.kind = kind;
    }
}
