package unnamed;

/**
 * Compose foundation's Arrangement.Top: children are placed one after another from the top, with no
 * gap; space left over stays at the bottom.
 */
public final class TopArrangement implements VerticalArrangement {
    public static final TopArrangement INSTANCE = new TopArrangement();

    @Override
    public void arrangeVertical(Constraints density, int totalSize, int[] sizes, int[] outPositions) {
        int current = 0;
        for (int i = 0; i < sizes.length; i++) {
            outPositions[i] = current;
            current += sizes[i];
        }
    }

    @Override
    public String toString() {
        return "Arrangement#Top";
    }
}
