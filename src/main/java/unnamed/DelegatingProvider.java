package unnamed;

/**
 * The receiver the content lambdas of CompositionLambda and OffsetTransformBlock get. scope is the
 * saveable-state holder whose state TaskRunnable kind 0 releases for a disposed key.
 */
public class DelegatingProvider {
    public Renderer2 scope;
}
