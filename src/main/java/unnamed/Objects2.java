package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's equality intrinsics under the names the code calls them by. */
public final class Objects2 {
    private Objects2() {
    }

    /** {@code Intrinsics.areEqual}: null-safe equals. */
    public static boolean j(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** {@code Intrinsics.areEqual}: null-safe equals. */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** {@code Intrinsics.areEqual}: null-safe equals. */
    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Modifier.padding(all). */
    public static AnimationSpec paddingAll(f61 modifier, float all) {
        return ChainedModifier.of(modifier, new PaddingModifier(all, all, all, all));
    }

    /** Modifier.padding(horizontal, vertical) with the Kotlin defaults mask: bit 1 horizontal, bit 2 vertical default to 0. */
    public static AnimationSpec paddingSymmetric(f61 modifier, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0.0f : horizontal;
        float v = (mask & 2) != 0 ? 0.0f : vertical;
        return ChainedModifier.of(modifier, new PaddingModifier(h, v, h, v));
    }

    /** Modifier.padding(start, top, end, bottom) with the Kotlin defaults mask: bits 1, 2, 4, 8 default each side to 0. */
    public static AnimationSpec paddingSides(f61 modifier, float start, float top, float end, float bottom, int mask) {
        return ChainedModifier.of(modifier, new PaddingModifier((mask & 1) != 0 ? 0.0f : start,
                (mask & 2) != 0 ? 0.0f : top, (mask & 4) != 0 ? 0.0f : end, (mask & 8) != 0 ? 0.0f : bottom));
    }

    /**
     * miuix's Card(modifier, insideMargin, color, content) under the name the settings screen calls it
     * by (ActionConstants.Container is the same card): the stand-in draws no card and runs the content
     * once in a column scope.
     */
    public static void paddedSection(f61 modifier, Extent insideMargin, Object color, fk0 content, Composer composer,
            int changed, int defaults) {
        content.f(ColumnScopeInstance.INSTANCE, composer, Integer.valueOf(6));
    }

    /** Kotlin's CharSequence.contentEquals: the same characters in the same order. */
    public static boolean contentEquals(CharSequence first, CharSequence second) {
        return kotlin.text.StringsKt.contentEquals(first, second);
    }

    /** The body of the first padded settings section (ScreenContentLambda case 1). Body not in the first commit: emits nothing. */
    public static final fk0 primarySectionBody = (scope, composer, changed) -> kotlin.Unit.INSTANCE;

    /** The body of the second padded settings section (ScreenContentLambda case 2). Body not in the first commit: emits nothing. */
    public static final fk0 secondarySectionBody = (scope, composer, changed) -> kotlin.Unit.INSTANCE;

    /** The trailing content of a settings row, next to the row (ScreenContentLambda case 9). Body not in the first commit: emits nothing. */
    public static void trailingContent(RowContentScope scope, Composer composer, int changed) {
    }
}
