// Compose UI layout helpers under the short name the code uses: F finds the root coordinates of a coordinator.
package unnamed;

public final class mm {
    private mm() {
    }

    /** LayoutCoordinates.findRootCoordinates(): the outermost coordinates; none are nested here. */
    public static vc F(vc coordinates) {
        return coordinates;
    }

    /** material-color-utilities' MathUtils.matrixMultiply: matrix times the column vector row. */
    public static double[] T(double[] row, double[][] matrix) {
        return HctSolver.matrixMultiply(row, matrix);
    }

    /** isSystemInDarkTheme: the stand-in host is in light mode. */
    public static boolean Q(xk0 composer) {
        return false;
    }
}
