/*
 * Single-method interface that builds an h41 from a dx0 and a long constraints value.
 */
package unnamed;

public interface AnimationFactory {
    h41 createAnimation(dx0 measureScope, long constraints);
}
