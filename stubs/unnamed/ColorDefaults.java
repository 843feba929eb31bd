// Stand-in for the shortened build's merged singleton class: several Kotlin objects in one class, told apart by kind.
package unnamed;

public final class ColorDefaults implements MergePolicy {
    public final int kind;

    public ColorDefaults(int kind) {
        this.kind = kind;
    }

    /** Kotlin's UNINITIALIZED_VALUE: a lazy value not computed yet. */
    public static final ColorDefaults EMPTY = new ColorDefaults(-2);

    /** Compose's structuralEqualityPolicy(): values are equivalent when equals says so; writes never merge. */
    public static final ColorDefaults CENTER = new ColorDefaults(1);

    /** As a mutation policy (MergePolicy): whether two values count as the same. */
    public boolean equivalent(Object a, Object b) {
        return kind == 1 ? java.util.Objects.equals(a, b) : a == b;
    }

    /** As a mutation policy: the merge of two writes; null, they do not merge. */
    public Object merge(Object previous, Object current, Object applied) {
        return null;
    }

    /** The short name j of structuralEqualityPolicy() (CENTER). */
    public static final ColorDefaults j = CENTER;

    /** Compose UI's WindowRecomposerFactory.LifecycleAware, the default window recomposer factory. */
    public static final ColorDefaults q = new ColorDefaults(40);


    /** A composable that shows an android Icon (the cover app's icon); the stand-in renderer draws nothing. */
    public void IconContent(android.graphics.drawable.Icon icon, UiComposer composer, int changed) {
    }
}
