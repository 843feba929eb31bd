// Compose runtime's SaveableHolder under its short name: d the saver, e the registry, f the key, g the value,
// h the inputs, j the value provider registered for it.
package unnamed;

public final class wt1 {
    public su1 d;
    public du1 e;
    public String f;
    public Object g;
    public Object[] h;
    public Object j;
}
