// Stands in for AndroidX arch-core's SafeIterableMap.SupportRemove: told before an entry leaves the map.
package unnamed;

public abstract class tt1 {
    public abstract void a(rt1 entry);
}
