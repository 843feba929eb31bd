package unnamed;

/**
 * A pointer-interop filter's touch callback: takes the MotionEvent and returns whether it was
 * handled (a Boolean).
 */
public interface TouchEventLambda extends BodyLambda {
}
