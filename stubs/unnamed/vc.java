// Stand-in for Compose UI's NodeCoordinator under its short name: M1 its bounds in the root, X the bounding box
// of other coordinates in it. No node is placed here, so both are the empty rect.
package unnamed;

public class vc {
    public aq1 M1() {
        return aq1.e;
    }

    public aq1 X(vc coordinates, boolean clipBounds) {
        return aq1.e;
    }
}
