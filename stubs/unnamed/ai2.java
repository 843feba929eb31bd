// A named rectangle held in a state (createNamedState makes it): a the name, b the state holding the rect.
package unnamed;

public final class ai2 {
    public String a;
    public Object b;
}
