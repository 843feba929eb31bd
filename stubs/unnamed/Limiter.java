// Stand-in for the scroll step SwitchActionLambda kind 8 applies per decay frame: limit(scope, delta) scrolls by
// delta in the scroll scope (TimeAdjuster) and answers the distance consumed. Not identified further.
package unnamed;

public interface Limiter {
    float limit(Object scope, float delta);
}
