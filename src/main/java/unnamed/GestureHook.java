package unnamed;

/**
 * The callback a pointer-interop filter hands to its view so the view can ask that the parent
 * stop intercepting touches (Compose's RequestDisallowInterceptTouchEvent): takes a Boolean.
 */
public interface GestureHook extends BodyLambda {
}
