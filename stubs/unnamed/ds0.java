// The drag state of a reorderable settings row under its short name: a the coroutine scope, b the move block,
// c the drag offset animatable, d the scale animatable, e the start offset, f the size holder, g the layout
// modifier, h the pointer-input modifier.
package unnamed;

public final class ds0 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public long e;
    public Object f;
    public Object g;
    public Object h;
}
