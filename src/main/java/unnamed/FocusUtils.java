/*
 * Bridges the program's integer focus-direction codes and Android's View focus constants, measures
 * a view's focused rectangle relative to another view, and requests focus in a direction with
 * fallbacks for view groups. relativeBounds writes into the two shared static buffers on every
 * call and reads them back before returning, so their contents only reflect the latest call.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

public abstract class FocusUtils {
  public static final int[] windowLocation = new int[2];
  public static final Rect focusedRect = new Rect();

  /**
   * Subtracts the second view's window position from the first and adds the first view's focused
   * rectangle; e.g. view at (100,50), view2 at (20,10) and a focused rect at (5,3) sized 40x20
   * give 85, 43, 125 and 63.
   */
  public static final LocationInfo relativeBounds(View view, View view2) {
    int[] iArr = windowLocation;
    view.getLocationInWindow(iArr);
    int i = iArr[0];
    int i2 = iArr[1];
    view2.getLocationInWindow(iArr);
    int i3 = iArr[0];
    float f4 = i2 - iArr[1];
    Rect rect = focusedRect;
    view.getFocusedRect(rect);
    float f = (float) (i - i3) + rect.left;
    float f2 = rect.top + f4;
    float f3 = rect.width() + f;
    return new LocationInfo(
        f, f2, f3, f4 + rect.top + rect.height());
  }

  public static final boolean requestFocusWith(View view, Integer num, Rect rect) {
    if (num == null) {
      return view.requestFocus();
    }
    if (!(view instanceof ViewGroup)) {
      return view.requestFocus(num.intValue(), rect);
    }
    ViewGroup viewGroup = (ViewGroup) view;
    if (viewGroup.isFocused()) {
      return true;
    }
    // A focusable group that does not yet hold focus takes it directly; otherwise the steps below
    // pick a descendant.
    if (viewGroup.isFocusable() && !viewGroup.hasFocus()) {
      return viewGroup.requestFocus(num.intValue(), rect);
    }
    if (view instanceof TraitNode) {
      return ((TraitNode) view).requestFocus(num.intValue(), rect);
    }
    if (rect != null) {
      View findNextFocusFromRect =
          FocusFinder.getInstance().findNextFocusFromRect(viewGroup, rect, num.intValue());
      if (findNextFocusFromRect != null) {
        return findNextFocusFromRect.requestFocus(num.intValue(), rect);
      }
      return viewGroup.requestFocus(num.intValue(), rect);
    }
    // Without a rect the search starts from the focused descendant, or from null when nothing
    // inside is focused; if nothing is found the view itself is asked.
    View findFocus = viewGroup.hasFocus() ? viewGroup.findFocus() : null;
    View findNextFocus =
        FocusFinder.getInstance().findNextFocus(viewGroup, findFocus, num.intValue());
    if (findNextFocus != null) {
      return findNextFocus.requestFocus(num.intValue());
    }
    return view.requestFocus(num.intValue());
  }

  /**
   * Codes 1 to 6 map to forward, backward, left, right, up and down; any other code gives null,
   * which requestFocusWith treats as a plain focus request.
   */
  public static final Integer toAndroidDirection(int direction) {
    if (direction == 5) {
      return View.FOCUS_UP;
    }
    if (direction == 6) {
      return View.FOCUS_DOWN;
    }
    if (direction == 3) {
      return View.FOCUS_LEFT;
    }
    if (direction == 4) {
      return View.FOCUS_RIGHT;
    }
    if (direction == 1) {
      return View.FOCUS_FORWARD;
    }
    if (direction == 2) {
      return View.FOCUS_BACKWARD;
    }
    return null;
  }

  /**
   * Inverse of toAndroidDirection; an unrecognized Android constant yields null.
   */
  public static final Direction toFocusDirection(int androidDirection) {
    if (androidDirection == View.FOCUS_BACKWARD) {
      return Direction.of(2);
    }
    if (androidDirection == View.FOCUS_FORWARD) {
      return Direction.of(1);
    }
    if (androidDirection == View.FOCUS_LEFT) {
      return Direction.of(3);
    }
    if (androidDirection == View.FOCUS_UP) {
      return Direction.of(5);
    }
    if (androidDirection == View.FOCUS_RIGHT) {
      return Direction.of(4);
    }
    if (androidDirection != View.FOCUS_DOWN) {
      return null;
    }
    return Direction.of(6);
  }
}
