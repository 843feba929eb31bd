package unnamed;

public final class ItemFocusChecker {
    public ew0 owner;

    public final int kind;
    public Object key;

    private void reset()
    {}

    public ItemFocusChecker(int kind) {
        this.kind = kind;
    }

    /** Looks up the state registered for this key, or null when there is none. */
    public wv0 findItem() {
        ew0 o = owner;
        // This is a two-step lookup: key to id through owner.m, then id to state through owner.i.
        // A missing id yields null.
        var sid = o.m.g(key);
        if (sid == null) return null;
        return (wv0) o.i.g(sid);
    }

    /** Kind 0 is always focusable; otherwise defers to the item's state, defaulting to true. */
    public final boolean isFocusable() {
        switch (kind) {
            case 0:

                return true;
            default:

                var phase = findItem();
                if (phase == null) return true;
                ek1 f = phase.f;
                // An item whose f is null counts as focusable.
                if (f == null) return true;
                return f.c();
        }
    }
}
