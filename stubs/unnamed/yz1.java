// Compose UI's semantics property setters under the short name the code uses: d sets the role, f the toggleable
// state, each as one property of the receiver.
package unnamed;

public final class yz1 {
    private yz1() {
    }

    public static final String ROLE = "Role";
    public static final String TOGGLEABLE_STATE = "ToggleableState";

    /** role = Role(value). */
    public static void d(a02 receiver, int role) {
        receiver.a(ROLE, yr1.a(role));
    }

    /** toggleableState = state. */
    public static void f(a02 receiver, ye2 state) {
        receiver.a(TOGGLEABLE_STATE, state);
    }
}
