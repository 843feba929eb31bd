package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Static helpers the shortened build merged under this name. */
public final class ActionRunner {
    private ActionRunner() {
    }

    /** kotlinx.coroutines' {@code CoroutineScope(context)}. */
    public static CoroutineScope scopeOf(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** kotlin's {@code isNullOrBlank} negated: a non-null text with a non-whitespace char. */
    public static boolean hasText(String text) {
        return text != null && !kotlin.text.StringsKt.isBlank(text);
    }

    /** Compose's {@code toStringAsFixed(1)}: one decimal, half rounded up. */
    public static String formatDecimal(float value) {
        if (Float.isNaN(value)) return "NaN";
        if (Float.isInfinite(value)) return value < 0f ? "-Infinity" : "Infinity";
        float shifted = value * 10f;
        int rounded = Math.round(shifted);
        return String.valueOf(rounded / 10f);
    }

    /** The same formatting as formatDecimal. */
    public static String formatFloat(float value) {
        return formatDecimal(value);
    }

    /**
     * Whether a SimpleDateFormat pattern shows seconds: an 's' outside quoted text. A clock with
     * such a pattern ticks every second instead of every minute.
     */
    public static boolean isPresent(String pattern) {
        boolean quoted = false;
        for (int i = 0; i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            if (c == '\'') {
                quoted = !quoted;
            } else if (!quoted && c == 's') {
                return true;
            }
        }
        return false;
    }

    // Emoji font metadata.
    /**
     * AndroidX emoji2's MetadataListReader.read: finds the emoji metadata in a font file's OpenType
     * 'meta' table (the 'Emji' data map, or the older 'emji') and returns the FlatBuffers root table
     * of the metadata list there.
     */
    public static TableAccessor parseMetadata(java.nio.MappedByteBuffer font) throws java.io.IOException {
        java.nio.ByteBuffer bytes = font.duplicate().order(java.nio.ByteOrder.BIG_ENDIAN);
        bytes.position(4);
        int tables = bytes.getShort() & 0xFFFF;
        bytes.position(12);
        long metaOffset = -1;
        for (int i = 0; i < tables; i++) {
            int tag = bytes.getInt();
            bytes.getInt();
            long offset = bytes.getInt() & 0xFFFFFFFFL;
            bytes.getInt();
            if (tag == 0x6D657461) {
                metaOffset = offset;
                break;
            }
        }
        if (metaOffset >= 0) {
            bytes.position((int) metaOffset + 12);
            long maps = bytes.getInt() & 0xFFFFFFFFL;
            for (long i = 0; i < maps; i++) {
                int tag = bytes.getInt();
                long dataOffset = bytes.getInt() & 0xFFFFFFFFL;
                bytes.getInt();
                if (tag == 0x456D6A69 || tag == 0x656D6A69) {
                    java.nio.ByteBuffer data = font.duplicate().order(java.nio.ByteOrder.LITTLE_ENDIAN);
                    int start = (int) (metaOffset + dataOffset);
                    TableAccessor table = new TableAccessor();
                    table.position = data.getInt(start) + start;
                    table.buffer = data;
                    return table;
                }
            }
        }
        throw new java.io.IOException("Cannot read metadata.");
    }

    public static void run(String text, kotlin.jvm.functions.Function0 onClick, f61 modifier, boolean enabled,
            boolean primary, boolean minWidth, UiComposer composer, int changed, int defaults) {
        // miuix's TextButton(text, onClick, modifier, enabled = true, colors primary or not,
        // minimum width), a library composable: the stand-in composer draws nothing and keeps the
        // button in its shown list; the click handler is only called by a tap.
        ((Composer) composer).show(new ShownItem("button", text, null, null, onClick, null));
    }

    /** The same button under the names other files call it by. */
    public static void actionButton(String text, kotlin.jvm.functions.Function0 onClick, f61 modifier, boolean enabled,
            boolean primary, boolean minWidth, UiComposer composer, int changed, int defaults) {
        run(text, onClick, modifier, enabled, primary, minWidth, composer, changed, defaults);
    }

    public static void textButton(String text, kotlin.jvm.functions.Function0 onClick, f61 modifier, boolean enabled,
            boolean primary, boolean minWidth, UiComposer composer, int changed, int defaults) {
        run(text, onClick, modifier, enabled, primary, minWidth, composer, changed, defaults);
    }

    public static void actionItem(String text, kotlin.jvm.functions.Function0 onClick, f61 modifier, boolean enabled,
            boolean primary, boolean minWidth, UiComposer composer, int changed, int defaults) {
        run(text, onClick, modifier, enabled, primary, minWidth, composer, changed, defaults);
    }

    /** Compose foundation's Image(painter, contentDescription, modifier, alignment, contentScale, alpha,
     * colorFilter): a plain stand-in, the renderer draws nothing, so there is nothing to do.
     */
    public static void paintImage(Painter painter, String contentDescription, AnimationSpec modifier,
            Anchor alignment, ColorDefaults contentScale, float alpha, ColorFilter colorFilter, Composer composer,
            int changed, int defaults) {
    }

    public static <T> T createFontConfig(android.content.Context context) {
        // emoji2's DefaultEmojiCompatConfig.create, a library stand-in: it finds no system emoji
        // font provider here, so there is no config (the caller reports "EmojiCompat font provider
        // not available on this device").
        return null;
    }

    /** CoreTextField's startInputSession(textInputService, state, value, imeOptions, offsetMapping): opens the input
     * method session of a focused, editable text field. The stand-in host has no input method, so no session opens. */
    public static void activate(Object textInputService, Object state, Object value, Object imeOptions,
            Object offsetMapping) {
    }

    /** CoreTextField's endInputSession(state): closes the field's input session; none is open here. */
    public static void deactivate(Object state) {
    }

    public static void run(ImageVector icon, String contentDescription, f61 modifier, ColorFilter colorFilter,
            UiComposer composer, int changed) {
        // A library icon composable (Image(imageVector, contentDescription, modifier, colorFilter = tint)): a plain
        // stand-in, the renderer draws nothing, so there is nothing to do.
    }

    /** The same icon under the name other files call it by. */
    public static void showIcon(ImageVector icon, String contentDescription, f61 modifier, ColorFilter colorFilter,
            UiComposer composer, int changed) {
        run(icon, contentDescription, modifier, colorFilter, composer, changed);
    }

    /** coroutineScope(block) under the name PointerEventDispatcher uses (see ScopeLaunchers.runScoped). */
    public static Object runScope(Object block, kotlin.coroutines.Continuation continuation) {
        return ScopeLaunchers.runScoped(block, continuation);
    }

    /** coroutineScope(block) under the name BufferedFlow and ScopedFlow use (see ScopeLaunchers.runScoped). */
    public static Object runScoped(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return ScopeLaunchers.runScoped(block, continuation);
    }

    // A second settings screen composable (controller, controls, back action, list state) that RecomposeLambda's
    // other kind restarts: body not in the first commit, so it emits nothing.
    public static void run(SettingsController controller, Controls controls, Producer onBack,
            LayoutInfoHolder listState, Composer composer, int changed) {
    }

    public static void button(String text, kotlin.jvm.functions.Function0 onClick, f61 modifier, boolean enabled,
            boolean primary, boolean minWidth, UiComposer composer, int changed, int defaults) {
        // miuix's TextButton (run) under the name the panel reset buttons (PanelRenderer) use.
        run(text, onClick, modifier, enabled, primary, minWidth, composer, changed, defaults);
    }

    /** Whether a float is zero (TaskHandler kind 3 compares a mapped drag value with its input through it). */
    public static boolean isZero(float value) {
        return value == 0.0f;
    }

    /** Whether a scroll distance is too small to act on (SwitchActionLambda kind 8): under half a pixel, the
     *  threshold Compose's fling steps use for a delta not consumed (a guess for this helper). */
    public static boolean isNegligible(float value) {
        return Math.abs(value) < 0.5f;
    }

    // notifyFocusedRect(state, value, offsetMapping) of the legacy text field: tells the input session where the
    // focused text is, when the state has a layout, an input session and coordinates. There is no input method here
    // to tell, so nothing is done.
    public static void updateFocusedRect(RenderState state, RouteKey value, OffsetMapper offsetMapping) {
    }

    /** LayoutNode.isOutMostLookaheadRoot under the name LayoutPassState calls it by (LookaheadChecks.isLookahead). */
    public static boolean isLookaheadAttached(SortOrders node) {
        return LookaheadChecks.isLookahead(node);
    }
}
