// Stand-in for Compose's FocusRequester: callers ask it to move focus to the component it is attached to. There
// is no focus system here, so a request is only counted.
package unnamed;

public final class IconState {
    /** How many times focus was requested. */
    public int requests;

    public void requestFocus() {
        requests++;
    }

    /** FocusRequester.requestFocus under the static names the code uses. */
    public static void requestFocus(IconState requester) {
        requester.requestFocus();
    }

    public static void start(IconState requester) {
        requester.requestFocus();
    }

    public static void activate(IconState requester) {
        requester.requestFocus();
    }
}
