package unnamed;

/** A mutable int index; -1 for none. */
public final class IndexHolder {
    public int index;
}
