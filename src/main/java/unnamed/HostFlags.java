package unnamed;

import android.graphics.Rect;
import android.view.Gravity;

/**
 * Cover-screen geometry by display rotation. The cover panel is 1208 x 1392 px at rotation 0,
 * with the module's column along its right edge (x 807..1208); rotations 1 and 3 are landscape.
 */
public final class HostFlags {
    private HostFlags() {
    }

    public static boolean isLandscape(int rotation) {
        return rotation == 1 || rotation == 3;
    }

    /**
     * The gravity that keeps the column's outer corner (the panel's top-right at rotation 0) in
     * place: TOP|RIGHT, TOP|LEFT, BOTTOM|LEFT, BOTTOM|RIGHT for rotations 0..3.
     */
    public static int gravity(int rotation) {
        switch (rotation) {
            case 1:
                return Gravity.TOP | Gravity.LEFT;
            case 2:
                return Gravity.BOTTOM | Gravity.LEFT;
            case 3:
                return Gravity.BOTTOM | Gravity.RIGHT;
            default:
                return Gravity.TOP | Gravity.RIGHT;
        }
    }

    /** The same as gravity. */
    public static int gravityFor(int rotation) {
        return gravity(rotation);
    }

    /**
     * Maps a rect given in rotation-0 panel coordinates into the display's coordinates at that
     * rotation (1392 x 1208 in landscape). Example: the column (807, 0, 1208, 1392) becomes
     * (0, 0, 1392, 401) at rotation 1 and (0, 0, 401, 1392) at rotation 2.
     */
    public static Rect rotate(int rotation, Rect rect) {
        switch (rotation) {
            case 1:
                return new Rect(rect.top, 1208 - rect.right, rect.bottom, 1208 - rect.left);
            case 2:
                return new Rect(1208 - rect.right, 1392 - rect.bottom, 1208 - rect.left, 1392 - rect.top);
            case 3:
                return new Rect(1392 - rect.bottom, rect.left, 1392 - rect.top, rect.right);
            default:
                return new Rect(rect);
        }
    }

    /** Whether the text is a well-formed Android package name (ComparisonUtils.isValidPackage). */
    public static boolean isValidPackage(String name) {
        return ComparisonUtils.isValidPackage(name);
    }

    /** The x of a rotation-0 panel point (x, y) in the display's coordinates at rotation (as rotate). */
    public static float rotateX(float x, float y, int rotation) {
        switch (rotation) {
            case 1:
                return y;
            case 2:
                return 1208f - x;
            case 3:
                return 1392f - y;
            default:
                return x;
        }
    }

    /** The y of a rotation-0 panel point (x, y) in the display's coordinates at rotation (as rotate). */
    public static float rotateY(float x, float y, int rotation) {
        switch (rotation) {
            case 1:
                return 1208f - x;
            case 2:
                return 1392f - y;
            default:
                return rotation == 3 ? x : y;
        }
    }

    public static void box(f61 modifier, Composer composer, int changed) {
        // Compose foundation's Box(modifier) with no content, under the name the settings screen calls
        // it by: the layout stand-in emits no node, so nothing is laid out or drawn.
    }

    /** Whether the rows animate size changes (callers pick a 180 ms tween when true, 0 ms when false); nothing turns animations off here. */
    public static boolean isRtl(UiComposer composer) {
        return true;
    }

    /** Compose's composer.materialize(modifier): composed modifiers are expanded; the stand-in chain has none, so it is returned as it is. */
    public static <T extends Modifier2> T composed(UiComposer composer, T modifier) {
        return modifier;
    }

    /** Compose foundation's HorizontalPager as the colour picker calls it (state, modifier, content, ...): the
     * stand-in composer lays nothing out and composes the current page, in a group keyed by its index, with the pager
     * scope. */
    public static void pager(int changed, int defaults, Object contentPadding, Object verticalAlignment,
            ComposableLambdaImpl pageContent, Composer composer, f61 modifier, Object pageSize, Object flingBehavior,
            Object key, Object state, Object pageSpacing, Object nestedScrollConnection, boolean userScrollEnabled) {
        int page = ((PagerStateBase) state).currentPage();
        composer.startMovableGroup(0, Integer.valueOf(page));
        pageContent.invoke(RenderFlags.DEFAULT, Integer.valueOf(page), composer, Integer.valueOf(0));
        composer.end(false);
    }

    /** composer.materialize(modifier) under the name the info card row (ComposeLambdaWide) calls it by: the stand-in
     * chain has no composed modifiers, so it is returned as it is. */
    public static <T extends f61> T toModifier(UiComposer composer, T modifier) {
        return modifier;
    }
}
