package unnamed;

/**
 * The key an AttachHandler is made with and told about on attach (DefaultStateHandler is its one user):
 * it carries the target that is prepared when a handler is made for it. Nothing else of it is in the first
 * commit.
 */
public final class DispatchKey2 {
    public Target target;

    /** The key's target. What preparing it does is not in the first commit, so prepare() throws. */
    public static final class Target {
        public void prepare() {
            throw new IllegalStateException("DispatchKey2.Target.prepare is not in the first commit");
        }
    }
}
