package unnamed;

/**
 * What a finished swipe navigates with: navigate takes a key code, KEYCODE_DPAD_RIGHT (22) or
 * KEYCODE_DPAD_LEFT (21) by the swipe's direction. Guess from SwipeGestureCoroutine, its only
 * caller; no implementation is in the first commit.
 */
public interface Navigator {
    void navigate(int keyCode);
}
