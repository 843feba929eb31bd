// A spring's constants under its short name: b the stiffness (angular frequency squared), a the damping term.
package unnamed;

public final class l52 {
    public double a;
    public double b;
}
