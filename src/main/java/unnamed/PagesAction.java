package unnamed;

/**
 * A merged no-argument lambda (the shortened build's ActionDispatcher3 under its other kinds):
 * kind 0 is ActionDispatcher4's action over the pages and presets flows, handed to the pages entry.
 * Its body is not in the first commit.
 */
public final class PagesAction implements Lambda0 {
    public final int kind;
    public LazyHolder2 first;
    public LazyHolder2 second;

    public PagesAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        throw new IllegalStateException("PagesAction kind " + kind + " is not in the first commit");
    }
}
