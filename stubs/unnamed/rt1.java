// Stands in for AndroidX arch-core's SafeIterableMap.Entry: f is the next entry, g the previous one.
package unnamed;

public class rt1 {
    public rt1 f;
    public rt1 g;
}
