// Stand-in for Compose's Composer under its short name: the members called through this name. Composer is the one
// class; it extends this.
package unnamed;

public abstract class xk0 extends UiComposer {
    /** Same as inserting. */
    public boolean S = true;
    /** Same as compoundKeyHash. */
    public long T;

    public abstract Object M();
    public abstract void j0(Object value);
    public abstract void updateValue(Object value);
    public abstract boolean R(int parametersChanged, boolean hasChanges);
    public abstract void U();
    public abstract boolean f(Object value);
    public abstract boolean h(Object value);
    public abstract boolean g(boolean value);
    public abstract boolean d(int value);
    public abstract boolean e(long value);
    public abstract boolean c(float value);
    public abstract void a0(int key);
    public abstract void q(boolean isNode);
    public abstract Composer b0(int key);
    public abstract <T> T s();
    public abstract void W();
    public abstract void r();
    public abstract boolean z();
    public abstract void d0();
    public abstract void k(Object factory);
    public abstract void m0();
    public abstract void b(Object block, Object value);
    public abstract Object j(Object key);
    public abstract <T> T l();
    public abstract Object n();
}
