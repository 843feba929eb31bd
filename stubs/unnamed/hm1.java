// Stand-in for the Compose runtime's recompose-scope helpers under their short name: H = updateChangedFlags.
package unnamed;

public final class hm1 {
    private hm1() {
    }

    public static int H(int flags) {
        return ChangedFlags.updateChangedFlags(flags);
    }

    /** A row or column child's parent data (RowColumnParentData): a the weight, b whether it fills its share. */
    public static final class Data {
        public float a;
        public boolean b = true;
    }

    /** The child's row/column parent data; the stand-in layout keeps none. */
    public static Data r(Object measurable) {
        return null;
    }

    /** The weight in parent data (0 without it). */
    public static float t(Data data) {
        return data != null ? data.a : 0.0f;
    }

    /**
     * The suspending gesture helper whose frame is CoroutineStateHolder (re-entered with null arguments and the
     * frame). The stand-in has no pointer input to wait for: it ends at once with Unit, without suspending.
     */
    public static Object v(Object state, Object cursor, Object scope, Object block,
                           kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
