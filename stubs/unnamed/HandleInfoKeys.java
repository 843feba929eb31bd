// Stands in for Compose foundation's SelectionHandleInfoKey, the semantics property a selection handle publishes its
// info under (semantics properties are kept by name in the stand-in receiver, Widget).
package unnamed;

public final class HandleInfoKeys {
    private HandleInfoKeys() {
    }

    public static final String INFO = "SelectionHandleInfo";
}
