/*
 * Holds a named key with a two-argument callback and a persistent flag. Every constructor ends in
 * the name-plus-callback one, and the forms taking only a name supply SemanticsMergePolicy.DEFAULT
 * as the callback.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AccessibilityKey {
    public final Function2 callback;
    public boolean persistent;
    public final String name;

    public AccessibilityKey(String name, boolean z, Function2 function2) {
        this(name, function2);
        this.persistent = z;
    }

    /**
     * Chains to the name-only constructor, so the callback is SemanticsMergePolicy.DEFAULT, and
     * then sets persistent to true.
     */
    public AccessibilityKey(String name, int i) {
        this(name);
        this.persistent = true;
    }

    public AccessibilityKey(String name) {
        this(name, SemanticsMergePolicy.DEFAULT);
    }

    public AccessibilityKey(String name, Function2 function2) {
        this.name = name;
        this.callback = function2;
    }

    @Override
    public final String toString() {
        return "AccessibilityKey: " + this.name;
    }
}
