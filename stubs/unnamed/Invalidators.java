// Stand-in for Compose foundation's ObservableScopeInvalidator(): a never-equal state of Unit that a layout scope
// reads and invalidate() writes again (here a plain counter of invalidations).
package unnamed;

public final class Invalidators {
    private Invalidators() {
    }

    public static Invalidator create() {
        return new Invalidator();
    }

    public static final class Invalidator {
        public int count;

        public void invalidate() {
            count++;
        }
    }
}
