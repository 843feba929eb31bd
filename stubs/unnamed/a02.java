// Stand-in for Compose UI's SemanticsPropertyReceiver under its short name: a sets one semantics property
// (a11yPut is the same call under the other name the code uses).
package unnamed;

public interface a02 {
    void a(Object key, Object value);

    default void a11yPut(Object key, Object value) {
        a(key, value);
    }
}
