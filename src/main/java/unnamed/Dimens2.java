package unnamed;

import kotlin.ResultKt;

/**
 * Static helpers the shortened build merged under one name; here Kotlin's {@code Result} helpers.
 */
public abstract class Dimens2 {
    /** {@code throwOnFailure}: throws the exception a failed result holds. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** {@code throwOnFailure} under its other short name. */
    public static void t(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** {@code throwOnFailure} under its other name. */
    public static void checkFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** {@code createFailure}: a failed result holding the exception. */
    public static Object toFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** TextUnit type bits of sp (Compose packs the unit type in the high 32 bits). */
    public static final long UNIT_TYPE_SP = 0x100000000L;

    /** Compose's {@code TextUnit.pack(unitType, value)}: the type bits with the float's raw bits below. */
    public static long pack(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** {@code Int.sp}: value in scale-independent pixels, as a packed TextUnit. */
    public static long sp(int value) {
        return pack((float) value, UNIT_TYPE_SP);
    }

    /** ScrollableState(consumeScrollDelta): a scrollable state that hands each delta to consumeScrollDelta. */
    public static DragDelegate scrollableState(kotlin.jvm.functions.Function1 consumeScrollDelta) {
        return new DragDelegate(consumeScrollDelta);
    }


    /** The text context menu data the state holds now; the empty data before a menu was built. */
    public static TextContextMenuData menuDataOf(ContextMenuState state) {
        Object data = state.menuData.getValue();
        return data != null ? (TextContextMenuData) data : TextContextMenuData.EMPTY;
    }

    /** Rect(offset, size): the rectangle at a packed offset (x float bits high, y low) with a packed size. */
    public static StateDelegate rectOf(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        return new StateDelegate(left, top, left + width, top + height);
    }

    /** Stand-in for miuix's SmallTitle (a settings section's small title; modifier may be null, defaults mask 2 =
     * default modifier). The composition stand-in draws nothing, so this returns at once. */
    public static void title(String text, Object modifier, xk0 composer, int changed, int defaults) {
    }

    /** The same sp text unit under the name the settings pages call it by. */
    public static long dimen(int value) {
        return sp(value);
    }

    // isSelectionHandleInVisibleBound(manager, isStartHandle): whether the handle's position lies in the visible
    // bounds of the field's coordinates. The coordinates stand-in keeps no bounds, so a handle counts as visible
    // whenever the field has attached coordinates, and not otherwise.
    public static boolean isHandleVisible(TextFieldSelectionController manager, boolean isStartHandle) {
        RenderState state = (RenderState) manager.renderState;
        return state != null && state.getCachedNode() != null;
    }
}
