// Stand-in for Compose foundation's AnimationResult under its short name: a the offset an animation left
// unconsumed, b the animation state it ended in.
package unnamed;

public final class ya {
    public final float a;
    public final cb b;

    public ya(float remainingOffset, cb endState) {
        this.a = remainingOffset;
        this.b = endState;
    }

    @Override
    public String toString() {
        return "AnimationResult(remainingOffset=" + a + ", currentAnimationState=" + b + ')';
    }
}
