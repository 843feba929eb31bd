package unnamed;

public final class TouchHandler implements Holder {

    public InputListener listener;

    public GestureHook gesture;
    public boolean attached;

    public TouchEventLambda view;

    /**
     * Throws through throwUninitialized while view is unset; otherwise returns it.
     */
    public final BodyLambda requireView() {
        TouchEventLambda touchEventLambda = this.view;
        if (touchEventLambda != null) {
            return touchEventLambda;
        }
        ActionConstants.throwUninitialized("onTouchEvent");
        throw null;
    }

    /** Whether the interop view asked its parents not to intercept touches (disallowIntercept); then the frame is not marked dispatched. */
    public boolean passive;
}
