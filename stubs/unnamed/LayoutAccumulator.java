// Stand-in for Compose foundation's TextFieldScrollerPosition, doing its real work: total is the scroll offset of a
// single-line text field, kept so that the cursor stays visible and within 0..(text width - field width).
package unnamed;

public final class LayoutAccumulator {
    public final FloatParcel total;
    public float maximum;
    public Orientation2 orientation;
    private aq1 previousCursorRect = aq1.e;

    public LayoutAccumulator(Orientation2 orientation, float initial) {
        this.orientation = orientation;
        this.total = new FloatParcel(initial);
    }

    /** update: the cursor rectangle, the visible container size and the text field's full size. */
    public void add(Orientation2 orientation, aq1 cursorRect, int containerSize, int textFieldSize) {
        float difference = (float) (textFieldSize - containerSize);
        maximum = difference;
        float cursorStart = orientation == Orientation2.Vertical ? cursorRect.b : cursorRect.a;
        float cursorEnd = orientation == Orientation2.Vertical ? cursorRect.d : cursorRect.c;
        if (cursorRect.a != previousCursorRect.a || cursorRect.b != previousCursorRect.b) {
            coerceOffset(cursorStart, cursorEnd, containerSize);
            previousCursorRect = cursorRect;
        }
        total.setFloatValue(Math.max(0.0f, Math.min(total.getFloatValue(), difference)));
    }

    private void coerceOffset(float cursorStart, float cursorEnd, int containerSize) {
        float startVisible = total.getFloatValue();
        float endVisible = startVisible + containerSize;
        float change;
        if (cursorEnd > endVisible) {
            change = cursorEnd - endVisible;
        } else if (cursorStart < startVisible && cursorEnd - cursorStart > containerSize) {
            change = cursorEnd - endVisible;
        } else if (cursorStart < startVisible) {
            change = cursorStart - startVisible;
        } else {
            change = 0.0f;
        }
        total.setFloatValue(total.getFloatValue() + change);
    }
}
