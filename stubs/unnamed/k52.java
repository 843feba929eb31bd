// The state of a spring-driven scroll under its short name: a the spring (l52), c and e the position, b and f the
// velocity, d the time.
package unnamed;

public final class k52 {
    public l52 a;
    public double b;
    public double c;
    public double d;
    public double e;
    public double f;
}
