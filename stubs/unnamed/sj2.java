// A merged lambda class of the shortened build under its short name; kind 18 (the only one used here) is the
// nested-scroll connection of a top-bar scroll behavior (e the behavior). No scroll arrives here.
package unnamed;

public final class sj2 {
    public final int kind;
    public final boolean flag;
    public Object e;

    public sj2(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
