// Compose UI's Alignment.Companion horizontal constants under this name: START is Alignment.Start (k3.p, a bias of
// -1, the start edge).
package unnamed;

public final class Alignment {
    private Alignment() {
    }

    public static final Object START = k3.p;
}
