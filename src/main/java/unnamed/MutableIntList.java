package unnamed;

/**
 * A merged class of the shortened build told apart by kind (the constructor's int). Kind 10 is the cache a
 * LayoutNodeImpl keeps, holding the node it belongs to (owner). What kind 10 does is not in the first commit, and no
 * other kind is named, so it only holds these values. (Not androidx's MutableIntList, which is p71 here.)
 */
public final class MutableIntList {
    public final int kind;
    public LayoutNodeImpl owner;

    public MutableIntList(int kind) {
        this.kind = kind;
    }
}
