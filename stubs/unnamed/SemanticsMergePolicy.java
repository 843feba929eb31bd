// Stand-in for the merge policies of Compose's semantics property keys, doing their real work: how a parent's value
// and a merged child's value of one key combine.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SemanticsMergePolicy {
    private SemanticsMergePolicy() {
    }

    /** The parent's value when it has one, else the child's. */
    public static final Function2 DEFAULT = (parent, child) -> parent != null ? parent : child;

    /** Always the parent's value; a child never adds its own. */
    public static final Function2 keepParent = (parent, child) -> parent;

    /** The first value met while merging: the parent's, a child's only when the parent has none. */
    public static final Function2 keepFirst = (parent, child) -> parent != null ? parent : child;
}
