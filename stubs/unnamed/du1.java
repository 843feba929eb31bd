// Compose runtime's SaveableStateRegistry under its short name: e(key) consumes the value restored for key.
package unnamed;

public interface du1 {
    Object e(String key);
}
