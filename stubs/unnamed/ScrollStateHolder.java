// Stands in for the holder of a scroll state a scroll-by-offset block scrolls (SwitchContinuation case 17:
// holder.state.scroller.scrollBy(delta)). The scroller adds the deltas up (scrolled).
package unnamed;

public final class ScrollStateHolder {
    public final State state = new State();

    public static final class State {
        public final Scroller scroller = new Scroller();
    }

    public static final class Scroller {
        public float scrolled;

        public float scrollBy(float delta) {
            scrolled += delta;
            return delta;
        }
    }
}
