package unnamed;

/** Small string and hash helpers that Kotlin's generated code calls, merged under one name. */
public final class Assertions {
    private Assertions() {
    }

    /** Appends the int and the closing char, then returns the text. */
    public static String appendAndClose(StringBuilder builder, int value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    /** One step of a data class's hashCode: adds the boolean's hash, then multiplies. */
    public static int hashBooleanInto(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** One step of a data class's hashCode: adds the string's hash, then multiplies. */
    public static int hashStringInto(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** The hash of an int field. */
    public static int stateHash(int value) {
        return Integer.hashCode(value);
    }

    /** Same as appendAndClose (the name some files use). */
    public static String appendClosing(StringBuilder builder, int value, char close) {
        return appendAndClose(builder, value, close);
    }

    /** Same as hashStringInto (the name some files use). */
    public static int hashString(int hash, int multiplier, String value) {
        return hashStringInto(hash, multiplier, value);
    }

    /** Appends the float and the closing char, then returns the text. */
    public static String endWithFloat(StringBuilder builder, float value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    /** prefix + first + middle + second. */
    public static String join(String prefix, int first, String middle, int second) {
        return prefix + first + middle + second;
    }

    /** prefix + value + suffix. */
    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /** One step of a data class's hashCode: adds the string's hash, then multiplies. */
    public static int mixString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** One step of a data class's hashCode: adds the boolean's hash, then multiplies. */
    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** One step of a data class's hashCode: adds the int's hash, then multiplies. */
    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** One step of a data class's hashCode: adds the float's hash, then multiplies. */
    public static int hashStep(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** Kotlin's require failing: an IllegalArgumentException with the message. */
    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Kotlin's check failing: the IllegalStateException to throw. */
    public static IllegalStateException exception(String message) {
        return new IllegalStateException(message);
    }

    /** Kotlin's isBlank: empty or only whitespace. */
    public static boolean isBlank(String text) {
        return text.isBlank();
    }

    /** (hash + the boolean's hash) * multiplier. */
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** (hash + the float's hash) * multiplier. */
    public static int mixFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** (hash + the long's hash) * multiplier. */
    public static int mixLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int mixHash(long value, int hash, int multiplier) {
        return mixLong(value, hash, multiplier);
    }

    public static int hashLong(long value, int hash, int multiplier) {
        return mixLong(value, hash, multiplier);
    }

    /** (hash + the int) * multiplier. */
    public static int hashIntInto(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static int combineHash(float value, int hash, int multiplier) {
        return mixFloat(value, hash, multiplier);
    }

    /** Appends the four parts in order. */
    public static void appendFields(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    /** A builder holding the five parts in order. */
    public static StringBuilder newBuilder(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** Appends the float and the closing character and returns the text. */
    public static String appendClosing(StringBuilder builder, float value, char close) {
        return builder.append(value).append(close).toString();
    }

    /** Marks a value read by decompiled code that goes no further (the next statement throws). */
    public static void consume(Object value) {
    }

    /** One step of a Kotlin data-class hash: (hash + value's hash) * multiplier. */
    public static int mix(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** The preference key of a preset slot: prefix followed by the slot number ("slot_3"). */
    public static String slotKey(String prefix, int slot) {
        return prefix + slot;
    }

    /** A preset slot's key with a suffix ("slot_3_time"). */
    public static String slotTimeKey(String prefix, int slot, String suffix) {
        return prefix + slot + suffix;
    }

    /** (a - b) * t + c: one step of a linear blend, e.g. lerp(target, current, rate, current). */
    public static float lerp(float a, float b, float t, float c) {
        return (a - b) * t + c;
    }


    /** Same as hashBoolean, under the name SpacedAlignment calls. */
    public static int hashWithBoolean(int hash, int multiplier, boolean value) {
        return hashBoolean(hash, multiplier, value);
    }

    /** Compose's throwIllegalStateException: fails with message (as Preconditions.fail). */
    public static void fail(String message) {
        Preconditions.fail(message);
    }

    /** Appends the float and the closing char, then returns the text (a range's upper bound). */
    public static String appendClose(StringBuilder builder, float value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    /** Appends the int and the closing char, then returns the text (another name for appendAndClose). */
    public static String endWithInt(StringBuilder builder, int value, char close) {
        return appendAndClose(builder, value, close);
    }

    /** The exception a failed requireNotNull-style check throws; the caller throws it. */
    public static IllegalArgumentException failure(String message) {
        return new IllegalArgumentException(message);
    }

    /** (hash + the int) * multiplier, as hashIntInto. */
    public static int hashInt(int value, int hash, int multiplier) {
        return hashIntInto(value, hash, multiplier);
    }

    // A message builder started with a, then the int, then b (Kotlin's string template before further appends).
    public static StringBuilder buildMessage(String a, int value, String b) {
        return new StringBuilder().append(a).append(value).append(b);
    }

    /** ComposeUiNode's SetCompositeKeyHash step: sets the hash through setHash, then runs the deferred-reuse block. */
    public static void applyCompositeHash(int hash, UiComposer composer, kotlin.jvm.functions.Function2 setHash,
            UiComposer applyComposer, kotlin.jvm.functions.Function1 block) {
        ck1.J(setHash, (xk0) composer, hash);
        ck1.I(block, (xk0) applyComposer);
    }

    /** A looked-up value that the caller may use when present (null is allowed: nothing to act on). */
    public static Object verify(Object value) {
        return value;
    }

    /** Sets a new layout node's composite key hash (remembered, applied through setHash when new or changed), then runs init on it. */
    public static void updateCompositeKeyHash(int hash, xk0 composer, ek0 setHash, xk0 applier, ak0 init) {
        de0.p(hash, composer, setHash, applier, init);
    }

    /**
     * Compose's node updaters for the composite key hash, as the card body (ContentLambda3) calls them in one step:
     * Updater.set(hash, setKeyHash) and then Updater.init(apply) on the node being built.
     */
    public static void setHash(int hash, UiComposer composer, VariantSpec setKeyHash, UiComposer composer2, ExtraSpec apply) {
        LayoutNodes.set(setKeyHash, composer, hash);
        LayoutNodes.run(apply, composer2);
    }

    /** The end of an inlined DrawScope clip/transform block: restores the canvas and the draw size saved before it. */
    public static void restoreFrame(DrawContext context, long size) {
        context.getCanvas().restore();
        context.setSize(size);
    }
}
