// Stands in for Compose UI's semantics property setters (SemanticsPropertiesKt) under the name the code
// uses: apply sets contentDescription, applyStyle sets role (a Role value, e.g. 5 = Image).
package unnamed;

import java.util.Collections;

public final class Toaster {
    private Toaster() {
    }

    /** {@code contentDescription = description}: stored as a one-element list, as Compose does. */
    public static void apply(Widget receiver, String description) {
        receiver.set("ContentDescription", Collections.singletonList(description));
    }

    /** {@code role = role}. */
    public static void applyStyle(Widget receiver, int role) {
        receiver.set("Role", role);
    }
}
