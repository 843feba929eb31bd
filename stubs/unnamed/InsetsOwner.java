// Stands in for the library object PaddingAdjuster (an insets-animation callback) serves: it applies window insets
// (applyInsets) and reaches its host's root node, whose coordinator gives the position in the root. Only these two
// members are known from the first commit; what applying does there is not, so the insets pass through (GUESS).
package unnamed;

public class InsetsOwner {
    public InsetsHost host;

    public al2 applyInsets(al2 insets) {
        return insets;
    }
}
