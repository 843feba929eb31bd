// Stands in for Compose foundation's PaddingValues: measureMin/measureMax = calculateLeftPadding/
// calculateRightPadding(layoutDirection), getMin/getMax = calculateTopPadding/calculateBottomPadding.
package unnamed;

public interface Extent {
    float measureMin(av0 layoutDirection);

    float measureMax(av0 layoutDirection);

    float getMin();

    float getMax();
}
