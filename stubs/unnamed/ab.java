// Stand-in for Compose animation-core's AnimationScope under its short name: the scope an animation's per-frame
// block runs in; e is the state holding the current value, a() cancels the animation.
package unnamed;

public class ab {
    public final MutableState e;
    public boolean running = true;

    public ab(MutableState value) {
        this.e = value;
    }

    /** cancelAnimation(): no further frames run. */
    public void a() {
        running = false;
    }
}
