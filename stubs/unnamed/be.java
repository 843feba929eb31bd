// Stand-in under its short name for the box around restored saved-state values: map the values by key.
package unnamed;

public final class be {
    public final Object map;

    public be(Object map) {
        this.map = map;
    }
}
