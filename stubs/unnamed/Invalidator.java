// Stands in for Compose UI's OwnedLayer as the modifier chain uses it: a coordinator's layer that is
// told to redraw.
package unnamed;

public interface Invalidator {
    void invalidate();
}
