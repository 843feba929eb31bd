package unnamed;

import kotlin.comparisons.ComparisonsKt;

/** Static helpers the shortened build merged under this name. */
public final class ComparisonUtils {
    private ComparisonUtils() {
    }

    /** kotlin's {@code compareValues(a, b)}: nulls sort first. */
    public static int compareValues(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /** Rotations 1 and 3 (90 and 270 degrees) are the landscape ones. */
    public static boolean isLandscapeRotation(int rotation) {
        return rotation == 1 || rotation == 3;
    }

    /** The same test as isLandscapeRotation. */
    public static boolean isLandscape(int rotation) {
        return isLandscapeRotation(rotation);
    }

    /** True for a value that is none of Surface.ROTATION_0..ROTATION_270 (0 to 3). */
    public static boolean isInvalidRotation(int rotation) {
        return rotation < 0 || rotation > 3;
    }

    /**
     * An Android package name: two or more dot-separated parts, each a letter followed by
     * letters, digits or underscores ("com.example.app"). Null, empty or anything else is not.
     */
    public static boolean isValidPackage(String name) {
        return name != null && name.length() <= 255
                && name.matches("[A-Za-z][A-Za-z0-9_]*(\\.[A-Za-z][A-Za-z0-9_]*)+");
    }

    /** The cover display's width in the given rotation: 1208 upright, 1392 sideways. */
    public static int getWidth(int rotation) {
        return isLandscapeRotation(rotation) ? DisplayUtils2.COVER_HEIGHT : DisplayUtils2.COVER_WIDTH;
    }

    /** The cover display's height in the given rotation: 1392 upright, 1208 sideways. */
    public static int getHeight(int rotation) {
        return isLandscapeRotation(rotation) ? DisplayUtils2.COVER_WIDTH : DisplayUtils2.COVER_HEIGHT;
    }

    /** Same as getWidth. */
    public static int displayWidthFor(int rotation) {
        return getWidth(rotation);
    }

    /** Same as getHeight. */
    public static int displayHeightFor(int rotation) {
        return getHeight(rotation);
    }

    /**
     * Maps a rect in the cover display's natural (upright) coordinates into the coordinates of the
     * given rotation, as android.util.RotationUtils.rotateBounds does: rotation 1 takes (0, 0,
     * 807, 1392) to (0, 401, 1392, 1208).
     */
    public static android.graphics.Rect mapBounds(int rotation, android.graphics.Rect rect) {
        return mapBounds(rotation, rect, DisplayUtils2.COVER_WIDTH, DisplayUtils2.COVER_HEIGHT);
    }

    /** The inverse of mapBounds: a rect in the given rotation's coordinates back to upright ones. */
    public static android.graphics.Rect unmapBounds(int rotation, android.graphics.Rect rect) {
        return mapBounds((4 - rotation) & 3, rect, getWidth(rotation), getHeight(rotation));
    }

    private static android.graphics.Rect mapBounds(int rotation, android.graphics.Rect rect, int w, int h) {
        switch (rotation) {
            case 1:
                return new android.graphics.Rect(rect.top, w - rect.right, rect.bottom, w - rect.left);
            case 2:
                return new android.graphics.Rect(w - rect.right, h - rect.bottom, w - rect.left, h - rect.top);
            case 3:
                return new android.graphics.Rect(h - rect.bottom, rect.left, h - rect.top, rect.right);
            default:
                return new android.graphics.Rect(rect);
        }
    }

    /** Rotations 1 and 3 turn the cover a quarter, so width and height swap. */
    public static boolean isQuarterTurn(int rotation) {
        return isLandscape(rotation);
    }

    /** Runs a draw block (a Function1 taking the draw scope) on scope. */
    public static void applyContent(Object scope, ContentBlock content) {
        ((kotlin.jvm.functions.Function1) content).invoke(scope);
    }

    // Compose's OrientationIndependentConstraints(constraints, orientation), packed as Constraints: main axis
    // in the width slots, cross axis in the height slots (unchanged for Horizontal, swapped for Vertical).
    public static long orientationConstraints(long constraints, Orientation2 orientation) {
        if (orientation == Orientation2.Horizontal) {
            return ConstraintsUtil.create(ConstraintsUtil.minWidth(constraints), ConstraintsUtil.maxWidth(constraints),
                    ConstraintsUtil.minHeight(constraints), ConstraintsUtil.maxHeight(constraints));
        }
        return ConstraintsUtil.create(ConstraintsUtil.minHeight(constraints), ConstraintsUtil.maxHeight(constraints),
                ConstraintsUtil.minWidth(constraints), ConstraintsUtil.maxWidth(constraints));
    }

    /** Compose's composer.materialize(modifier): composed modifiers are expanded; the stand-in chain has none, so it is returned as it is. */
    public static <T extends f61> T materializeModifier(UiComposer composer, T modifier) {
        return modifier;
    }

    /** composer.materialize(modifier) under the name the settings pages call it by: the stand-in chain has no composed modifiers, so it is returned as it is. */
    public static AnimationSpec baseModifier(UiComposer composer, AnimationSpec modifier) {
        return modifier;
    }

    /** composer.materialize(modifier) under the name the card body (ContentLambda3) calls it by; see materializeModifier. */
    public static <T extends f61> T materialize(UiComposer composer, T modifier) {
        return modifier;
    }

    /** AndroidX core's Drawable.toBitmap() with its defaults: a BitmapDrawable's own bitmap, else the drawable
     * drawn into a new ARGB_8888 bitmap of its intrinsic size. */
    public static android.graphics.Bitmap toBitmap(android.graphics.drawable.Drawable drawable) {
        if (drawable instanceof android.graphics.drawable.BitmapDrawable) {
            android.graphics.Bitmap own = ((android.graphics.drawable.BitmapDrawable) drawable).getBitmap();
            if (own == null) {
                throw new IllegalArgumentException("bitmap is null");
            }
            return own;
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        android.graphics.Rect oldBounds = new android.graphics.Rect(drawable.getBounds());
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(width, height,
                android.graphics.Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new android.graphics.Canvas(bitmap));
        drawable.setBounds(oldBounds);
        return bitmap;
    }

    /** The composable that CapturedAction replays with its captured arguments (two packed longs, a
     * one-argument callback, two producers, a value supplier, a spec and a three-argument content slot).
     * Its body is not in the first commit: the stand-in emits nothing and does not run the content. */
    public static void render(long sequence, BodyLambda scope, Producer first, Producer second, ValueSupplier factory,
            long seed, MotionSpec handler, ComposableContent content, Composer composer, int changed) {
        // body not in the first commit
    }
}
