package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.DisplayCutout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The cover screen as the IME sees it: the portrait frame, the system-bar insets and the camera
 * hole (the union of the cutout rects), all in screen coordinates. Equal states mean nothing that
 * matters for the keyboard window changed. Wide layout puts the keyboard across the full width
 * below the hole; side layout narrows it to the strip beside the hole.
 */
public final class ConfigState extends GeometryResult {
    /** The frame (window or display bounds) the state was measured in. */
    public final int left, top;
    public final int width, height;
    /** System-bar insets of the frame, visibility ignored. */
    public final int insetLeft, insetTop, insetRight, insetBottom;
    /** The camera hole. */
    public final int holeLeft, holeTop, holeRight, holeBottom;
    /**
     * 0 when the hole lies in the upper half (the display in its natural rotation), 2 when it lies
     * in the lower half (turned by 180 degrees, so no keyboard fits under the hole).
     */
    public final int rotation;

    // The same geometry as Gboard's keyboard config reads it (HookInstaller.overrideConfig).
    /** Height from the frame top down to the bottom bars. */
    public final int availableHeight;
    /** Height above the keyboard kept free for the hole. */
    public final int reservedHeight;
    /** Overrides apply only in mode 0 (= rotation). */
    public final int heightMode;
    /** The composing view is moved only in mode 0 (= side: the hole is on the left). */
    public final int offsetMode;
    /** Keyboard-relative x that clears the hole. */
    public final int composingOffsetX;

    public ConfigState(Rect frame, Insets insets, Rect hole) {
        super(hole.centerX() < frame.centerX() ? 0 : 1);
        left = frame.left;
        top = frame.top;
        width = frame.width();
        height = frame.height();
        insetLeft = insets.left;
        insetTop = insets.top;
        insetRight = insets.right;
        insetBottom = insets.bottom;
        holeLeft = hole.left;
        holeTop = hole.top;
        holeRight = hole.right;
        holeBottom = hole.bottom;
        rotation = hole.centerY() < frame.centerY() ? 0 : 2;
        availableHeight = height - insetBottom;
        reservedHeight = Math.max(0, holeBottom - top);
        heightMode = rotation;
        offsetMode = side;
        composingOffsetX = Math.max(0, holeRight - left - insetLeft);
    }

    /**
     * The state for a portrait frame and the display's cutout rects (display coordinates). Null
     * when the frame is not portrait or no rect lies inside it.
     */
    public static ConfigState fromCutoutRects(int shorterEdge, int longerEdge, Rect bounds, List<Rect> cutoutRects,
            Insets systemInsets) {
        if (bounds == null || cutoutRects == null || bounds.isEmpty() || bounds.width() >= bounds.height()
                || bounds.width() > shorterEdge || bounds.height() > longerEdge) {
            return null;
        }
        Rect hole = new Rect();
        for (Rect rect : cutoutRects) {
            Rect inside = new Rect(rect);
            if (inside.intersect(bounds)) hole.union(inside);
        }
        if (hole.isEmpty()) return null;
        return new ConfigState(bounds, systemInsets == null ? Insets.NONE : systemInsets, hole);
    }

    /**
     * The state for a display frame whose cutout is relative to that frame (InsetsState's display
     * frame and cutout). The window rect must lie on the frame; null otherwise, or without a
     * cutout.
     */
    public static ConfigState fromWindowFrame(int shorterEdge, int longerEdge, Rect displayFrame, Rect windowRect,
            DisplayCutout cutout, Insets systemInsets) {
        if (displayFrame == null || windowRect == null || cutout == null
                || displayFrame.width() != shorterEdge || displayFrame.height() != longerEdge
                || !Rect.intersects(displayFrame, windowRect)) {
            return null;
        }
        List<Rect> rects = new ArrayList<>();
        for (Rect rect : cutout.getBoundingRects()) {
            Rect onScreen = new Rect(rect);
            onScreen.offset(displayFrame.left, displayFrame.top);
            rects.add(onScreen);
        }
        return fromCutoutRects(shorterEdge, longerEdge, displayFrame, rects, systemInsets);
    }

    /** Width of the strip beside the hole, inside the side insets. */
    public int sideWidth() {
        return Math.max(0, side == 0 ? left + width - insetRight - holeRight : holeLeft - left - insetLeft);
    }

    @Override
    public int getHeight() {
        return sideWidth();
    }

    /**
     * The window the keyboard gets: the full width inside the side insets when wide, otherwise the
     * strip beside the hole; always the full frame height.
     */
    public Rect windowBounds(boolean wide) {
        int start = left + insetLeft;
        int end = left + width - insetRight;
        if (!wide) {
            if (side == 0) start = end - sideWidth();
            else end = start + sideWidth();
        }
        return new Rect(start, top, end, top + height);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConfigState)) return false;
        ConfigState state = (ConfigState) other;
        return left == state.left && top == state.top && width == state.width && height == state.height
                && insetLeft == state.insetLeft && insetTop == state.insetTop
                && insetRight == state.insetRight && insetBottom == state.insetBottom
                && holeLeft == state.holeLeft && holeTop == state.holeTop
                && holeRight == state.holeRight && holeBottom == state.holeBottom;
    }

    @Override
    public int hashCode() {
        return Objects.hash(left, top, width, height, insetLeft, insetTop, insetRight, insetBottom,
                holeLeft, holeTop, holeRight, holeBottom);
    }

    @Override
    public String toString() {
        return "ConfigState{frame=" + width + "x" + height + "@" + left + "," + top
                + " insets=" + insetLeft + "," + insetTop + "," + insetRight + "," + insetBottom
                + " hole=" + holeLeft + "," + holeTop + "," + holeRight + "," + holeBottom
                + " rotation=" + rotation + " side=" + side + "}";
    }
}
