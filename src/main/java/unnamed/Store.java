package unnamed;

/**
 * A merged lambda object chosen by kind, holding its owner in source. Kind 10 is what the
 * selection manager's modifier lambda (ViewModelCallback kind 0) returns for its manager; its body
 * is not in the sources, so it only carries the manager.
 */
public final class Store {
    public final int kind;
    public Object source;

    public Store(int kind) {
        this.kind = kind;
    }
}
