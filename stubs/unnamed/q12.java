// Stand-in for a drop-shadow modifier element under its short name: a the shape, b the shadow (b12). Nothing is
// drawn here.
package unnamed;

public final class q12 implements ModifierChain {
    public Object a;
    public b12 b;
}
