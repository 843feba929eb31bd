// A merged lambda class of the shortened build under its short name: kind 5 is the size block of a reorderable
// settings row's drag state. Only the kind is held.
package unnamed;

public final class bj0 {
    public final int kind;

    public bj0(int kind) {
        this.kind = kind;
    }
}
