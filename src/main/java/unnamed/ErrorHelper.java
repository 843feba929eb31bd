package unnamed;

/**
 * Small helpers of the shortened build gathered under one name: the failures that snapshot and collection
 * code raise, and the lock of the snapshot state map.
 */
public final class ErrorHelper {
    /** Guards reading a snapshot map's record together with its modification count. */
    public static final Object lock = new Object();

    private ErrorHelper() {
    }

    /** Throws: the operation is not supported by this object. */
    public static void unsupported() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /** Throws: the operation is not supported by this snapshot. */
    public static void throwUnsupported() {
        throw new IllegalStateException("Unsupported operation on this snapshot");
    }

    /** Throws: a read-only snapshot cannot take part in this operation. */
    public static void fail() {
        throw new IllegalStateException("Unsupported operation on a read-only snapshot");
    }

    /** Compose's TileMode.toAndroidTileMode: 0 clamp, 1 repeated, 2 mirror, 3 decal. */
    public static android.graphics.Shader.TileMode decalMode(int tileMode) {
        switch (tileMode) {
            case 1:
                return android.graphics.Shader.TileMode.REPEAT;
            case 2:
                return android.graphics.Shader.TileMode.MIRROR;
            case 3:
                return android.graphics.Shader.TileMode.DECAL;
            default:
                return android.graphics.Shader.TileMode.CLAMP;
        }
    }

    /** Compose's BlendMode.toString: the name of a blend mode by its value (3 is SrcOver). */
    public static String blendModeName(int mode) {
        String[] names = {"Clear", "Src", "Dst", "SrcOver", "DstOver", "SrcIn", "DstIn", "SrcOut", "DstOut",
                "SrcAtop", "DstAtop", "Xor", "Plus", "Modulate", "Screen", "Overlay", "Darken", "Lighten",
                "ColorDodge", "ColorBurn", "HardLight", "Softlight", "Difference", "Exclusion", "Multiply",
                "Hue", "Saturation", "Color", "Luminosity"};
        return mode >= 0 && mode < names.length ? names[mode] : "Unknown";
    }

    /** Stand-in for the library composable ComposeLambda6 and ContinuationWrapper3 restart (a titled
     * item with its modifier, press state, a float and a packed value, enabled flag and content).
     * The composition stand-in draws nothing, so this returns at once.
     */
    public static void render(String title, UiModifier modifier, MotionState2 state, float value, long packed,
            boolean enabled, kotlin.jvm.functions.Function2 content, xk0 composer, int changed) {
    }

    /** AndroidX core's bundleOf(pairs): each value is put under its key by its type. */
    public static android.os.Bundle createBundle(ThreadLocalValue[] pairs) {
        android.os.Bundle bundle = new android.os.Bundle(pairs.length);
        for (ThreadLocalValue pair : pairs) {
            putValue(bundle, (String) pair.first, pair.second);
        }
        return bundle;
    }

    /** bundleOf under the name the saved-state handle calls it by. */
    public static android.os.Bundle toBundle(ThreadLocalValue[] pairs) {
        return createBundle(pairs);
    }

    private static void putValue(android.os.Bundle bundle, String key, Object value) {
        if (value == null) {
            bundle.putString(key, null);
        } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean) value);
        } else if (value instanceof Byte) {
            bundle.putByte(key, (Byte) value);
        } else if (value instanceof Character) {
            bundle.putChar(key, (Character) value);
        } else if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
        } else if (value instanceof Float) {
            bundle.putFloat(key, (Float) value);
        } else if (value instanceof Integer) {
            bundle.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof Short) {
            bundle.putShort(key, (Short) value);
        } else if (value instanceof android.os.Bundle) {
            bundle.putBundle(key, (android.os.Bundle) value);
        } else if (value instanceof CharSequence) {
            bundle.putCharSequence(key, (CharSequence) value);
        } else if (value instanceof android.os.Parcelable) {
            bundle.putParcelable(key, (android.os.Parcelable) value);
        } else if (value instanceof boolean[]) {
            bundle.putBooleanArray(key, (boolean[]) value);
        } else if (value instanceof byte[]) {
            bundle.putByteArray(key, (byte[]) value);
        } else if (value instanceof char[]) {
            bundle.putCharArray(key, (char[]) value);
        } else if (value instanceof double[]) {
            bundle.putDoubleArray(key, (double[]) value);
        } else if (value instanceof float[]) {
            bundle.putFloatArray(key, (float[]) value);
        } else if (value instanceof int[]) {
            bundle.putIntArray(key, (int[]) value);
        } else if (value instanceof long[]) {
            bundle.putLongArray(key, (long[]) value);
        } else if (value instanceof short[]) {
            bundle.putShortArray(key, (short[]) value);
        } else if (value instanceof android.os.Parcelable[]) {
            bundle.putParcelableArray(key, (android.os.Parcelable[]) value);
        } else if (value instanceof String[]) {
            bundle.putStringArray(key, (String[]) value);
        } else if (value instanceof CharSequence[]) {
            bundle.putCharSequenceArray(key, (CharSequence[]) value);
        } else if (value instanceof java.io.Serializable) {
            bundle.putSerializable(key, (java.io.Serializable) value);
        } else {
            throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + '"');
        }
    }

    /** Stand-in for miuix's TextField over a String value (the composable ComposeTextLambda restarts): value,
     * change callback, modifier, background colour, inside margin, corner radius, label, enabled, read-only,
     * text style, keyboard options and actions, single line, max and min lines, visual transformation,
     * text-layout callback and interaction source. The composition stand-in shows no field, so the value
     * is not edited here.
     */
    public static void composeText(String value, BodyLambda onValueChange, AnimationSpec modifier, long backgroundColor,
            MotionState2 insideMargin, float cornerRadius, String label, boolean enabled, boolean readOnly,
            ColorToken textStyle, Object keyboardOptions, OptionalValue keyboardActions, boolean singleLine,
            int maxLines, int minLines, Object visualTransformation, BodyLambda onTextLayout,
            ModifierChain interactionSource, Composer composer, int changed, int changed1, int defaults) {
    }

    // kotlinx's unboxState: a job's final state with the incomplete-state box removed.
    public static Object unboxState(Object state) {
        return kotlinx.coroutines.JobSupportKt.unboxState(state);
    }

    /** The answer of JobBase.tryComplete when the job waits for its children (kotlinx's COMPLETING_WAITING_CHILDREN). */
    public static final Object NO_RESULT = new Object();

    /** LaunchedEffect(key, block), as os0.j launches it. */
    public static void launchEffect(kotlin.jvm.functions.Function2 block, UiComposer composer, Object key) {
        os0.launch(block, (xk0) composer, key);
    }

    /**
     * miuix's TextField(value, onValueChange, modifier, ..., label, ..., keyboardOptions,
     * keyboardActions, singleLine, ...): a library composable; the stand-in composer draws nothing and keeps the
     * field (a "field" item: label, value, onValueChange) in its shown list.
     */
    public static void textField(RouteKey value, BodyLambda onValueChange, ModifierChain modifier, long backgroundColor,
            Object cornerRadius, float labelSize, String label, boolean useLabelAsPlaceholder, Object textStyle,
            Object keyboardOptions, OptionalValue keyboardActions, boolean singleLine, int maxLines,
            int minLines, Object leadingIcon, Object trailingIcon, Object visualTransformation, UiComposer composer,
            int changed) {
        ((Composer) composer).show(new ShownItem("field", label, value, null, null, onValueChange));
    }

    /** A layout callback modifier (Modifier.onSizeChanged and its kin) that hands the node's measured layout to
     * callback. The stand-in renderer lays nothing out, so the callback is never called; the modifier comes back as an
     * AnimationSpec (the deepest modifier name) so that it fits every modifier parameter. */
    public static AnimationSpec attachCallback(f61 modifier, BodyLambda callback) {
        return ChainedModifier.typed(modifier);
    }

    /**
     * The home's clock lines (SettingsPageContent2 9): a text field per line's date pattern, each change handing both
     * lines as typed to onEdit (ActivityParams 4, which stores valid patterns). GUESS: the body and the two labels
     * are not in the first commit; the typed text is kept while the field is shown.
     */
    public static void sectionHeader(String title, String subtitle, kotlin.jvm.functions.Function2 onEdit, Object composer, int changed) {
        Composer c = (Composer) composer;
        LazyHolder2 top = SettingsScreens.rememberState(title, c);
        LazyHolder2 bottom = SettingsScreens.rememberState(subtitle, c);
        ComposeWidgets.rememberTextField((String) top.getValue(), text -> {
            top.setValue(text);
            return onEdit.invoke(text, bottom.getValue());
        }, null, 0L, null, 0.0F, "时钟上行", false, true, null, null, null, true, 1, 1, null, null, null, c, 0, 0, 0);
        ComposeWidgets.rememberTextField((String) bottom.getValue(), text -> {
            bottom.setValue(text);
            return onEdit.invoke(top.getValue(), text);
        }, null, 0L, null, 0.0F, "时钟下行", false, true, null, null, null, true, 1, 1, null, null, null, c, 0, 0, 0);
    }

    /** Compose UI's {@code Modifier.layout(measure)}: nothing is measured here, the modifier is returned as it is. */
    public static ModifierChain layered(ModifierChain modifier, BodyLambdaWithArgs measure) {
        return modifier;
    }

    // android.graphics.Matrix.setFrom(composeMatrix): the 3x3 affine part of a 4x4 column-major matrix (scale,
    // skew, translation and the perspective row).
    public static void setValues(android.graphics.Matrix matrix, float[] v) {
        matrix.setValues(new float[] {v[0], v[4], v[12], v[1], v[5], v[13], v[3], v[7], v[15]});
    }

    // Modifier.selectable(selected, interactionSource, indication, role, onClick) as the list preview calls it: no
    // pointer input reaches the stand-in, so the modifier comes back unchanged and onClick is only kept by the caller.
    public static AnimationSpec selectable(AnimationSpec modifier, boolean selected, Object interactionSource,
            Object indication, Object role, Producer onClick) {
        return modifier;
    }

    public static AnimationSpec withRequester(AnimationSpec modifier, ScrollRequester requester) {
        // Modifier.bringIntoViewRequester(requester): nothing is laid out in the stand-in, so nothing can be brought
        // into view; the chain is returned as it is.
        return modifier;
    }
}
