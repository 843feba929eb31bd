// Stands in for kotlinx.coroutines' debug string helper (DebugStringsKt.hexAddress) under the name the code
// calls: the identity hash of an object in hex, as dispatchers print it in toString.
package unnamed;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static String hash(Object object) {
        return Integer.toHexString(System.identityHashCode(object));
    }
}
