package unnamed;

/**
 * Stand-in for a Compose UI draw modifier node under its short name (a Modifier.Node, e61): r holds its draw
 * callback b, which SwitchedAction calls with an sv0 under the node's density. (In src, not stubs/, because the
 * callback is the project's ak0.)
 */
public abstract class vu0 extends e61 {
    public Callback r;

    /** The holder of the node's draw callback. */
    public static final class Callback {
        public ak0 b;
    }
}
