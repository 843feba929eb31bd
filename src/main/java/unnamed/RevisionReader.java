package unnamed;

/**
 * Functions of one argument the shortened build merged into one class, told apart by kind. Kind
 * 23 reads the revision of a Controls.
 */
public final class RevisionReader implements Transform {
    public final int kind;

    public RevisionReader(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 23:
                return ((Controls) value).revision;
            default:
                throw new IllegalStateException("RevisionReader kind " + kind + " has no body here");
        }
    }

    /** The same function under the name the lazy-list key lambdas call it by. */
    public final Object readItem(Object value) {
        return invoke(value);
    }

    public final Object accept(Object element) {
        // The name a polymorphic context key (ChainLink) calls its safe cast by. Kind 25 is the
        // dispatcher key's cast (TaskNode.ROOT): the element itself when it is an interceptor (in
        // the project's context copy only dispatchers are), else null. Other kinds run their
        // invoke body.
        if (kind == 25) {
            return element instanceof NodeCoordinator ? element : null;
        }
        return invoke(element);
    }
}
