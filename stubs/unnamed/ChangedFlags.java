// Stand-in for Compose's updateChangedFlags (androidx.compose.runtime.RecomposeScopeImplKt) and the other static
// helpers the shortened build put together under this name.
package unnamed;

public final class ChangedFlags {
    // Each parameter has three bits from bit 1 on; these masks pick the low and the middle bit of every one.
    private static final int CHANGED_LOW_BIT_MASK = 0b001_001_001_001_001_001_001_001_001_001_0;
    private static final int CHANGED_HIGH_BIT_MASK = CHANGED_LOW_BIT_MASK << 1;
    private static final int CHANGED_MASK = ~(CHANGED_LOW_BIT_MASK | CHANGED_HIGH_BIT_MASK);

    private ChangedFlags() {
    }

    /**
     * The changed flags a restarted group passes on: a parameter known to be the same or different becomes
     * "same" (0b01), a static one (0b11) stays static, and the other bits are kept.
     */
    public static int updateChangedFlags(int flags) {
        int lowBits = flags & CHANGED_LOW_BIT_MASK;
        int highBits = flags & CHANGED_HIGH_BIT_MASK;
        return (flags & CHANGED_MASK) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }

    public static int toChangedFlags(int flags) { return updateChangedFlags(flags); }
    public static int update(int flags) { return updateChangedFlags(flags); }
    public static int updateFlags(int flags) { return updateChangedFlags(flags); }
    public static int updateChanged(int flags) { return updateChangedFlags(flags); }
    public static int of(int flags) { return updateChangedFlags(flags); }
    public static int adjust(int flags) { return updateChangedFlags(flags); }
    public static int fromFlags(int flags) { return updateChangedFlags(flags); }
    public static int H(int flags) { return updateChangedFlags(flags); }

    /** Compose's TextRange(start, end) packed in a long: start in the high 32 bits, end in the low 32. */
    public static long packRange(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    /** {@link #packRange} under another name. */
    public static long range(int start, int end) {
        return packRange(start, end);
    }

    // A Compose foundation gesture helper on AwaitPointerEventScope under this merged name (it waits
    // for pointer events); none arrive in the stand-in (see SuspendHost).
    public static Object execute(Object scope, kotlin.coroutines.Continuation continuation) {
        return ((SuspendHost) scope).awaitEvent(PointerPass.Main, continuation);
    }

    /** Compose's PointerId.toString: the pointer id as "PointerId(value=...)". */
    public static String formatId(long id) {
        return "PointerId(value=" + id + ")";
    }

    /** Set once the module's system-tool receiver is registered in SystemUI (NativeModule.startSystemTools). */
    public static boolean registered;

    /** Compose's PointerId equality (a value class over its long). */
    public static boolean idEquals(long first, long second) {
        return first == second;
    }

    /** Compose's PointerId.toString. */
    public static String idToString(long value) {
        return "PointerId(value=" + value + ")";
    }

    /** Compose's Key equality for a native event: whether the event's key is the given Android key code. */
    public static boolean hasKeyCode(int keyCode, android.view.KeyEvent event) {
        return event.getKeyCode() == keyCode;
    }

    // The suspend function ContinuationState3 re-enters (a flow collection of the library that is
    // not part of the first commit); it finishes at once with Unit.
    public static Object collectFlow(Object owner, Object collector, Object state, long offset,
            kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }


    /** AndroidX TypedArrayUtils.hasAttribute: whether the parser's current tag has the android: attribute. */
    public static boolean hasAttribute(org.xmlpull.v1.XmlPullParser parser, String name) {
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null;
    }

    /** material-color-utilities' TonalPalette.fromHueAndChroma: the dynamic scheme's default error palette is (25, 84). */
    public static TonePalette defaultBorder(double hue, double chroma) {
        return TonePalette.fromHueAndChroma(hue, chroma);
    }

    public static void applyScroll(LayoutInfoHolder list, MutableState animated, IndexController controller) {
        // Tab row click: brings the selected tab into the list's view (the LazyListState stand-in
        // has no frames, so an animated scroll lands at once).
        list.snapTo(Math.max(0, controller.selectedIndex), 0);
    }

    /** Writes an int into a mutable state (MutableIntState.intValue = value). */
    public static void storeInt(MutableState state, int value) {
        state.setValue(Integer.valueOf(value));
    }

    /** PointerId equality: two packed pointer ids are the same pointer when their values are equal. */
    public static boolean isSame(long first, long second) {
        return first == second;
    }

    /** AndroidViewsHandler.semanticsIdToView(id): the embedded view whose layout node has that semantics id. */
    public static HostedView findAndroidView(AndroidViewsHandler handler, int semanticsId) {
        for (HostedView holder : handler.holders) {
            if (holder.semanticsId == semanticsId) {
                return holder;
            }
        }
        return null;
    }

    /** MutableIntState.intValue = value (the holder stores the boxed int). */
    public static void setIntValue(LazyHolder2 state, int value) {
        state.setValue(Integer.valueOf(value));
    }
}
