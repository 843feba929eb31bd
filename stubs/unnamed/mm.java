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

    /** animateScrollToItem's isItemVisible: the index lies between the first and the last visible item. */
    public static boolean O(jy0 scope, int index) {
        return index >= scope.e() && index <= scope.c();
    }

    /** animateScrollToItem's isOvershot: the scroll has gone past the target item (and its offset) in the
     *  direction of travel (forward when true). */
    public static boolean t(boolean forward, jy0 scope, int index, int scrollOffset) {
        int first = scope.e();
        if (forward) {
            return first > index || (first == index && scope.d() > scrollOffset);
        }
        return first < index || (first == index && scope.d() < scrollOffset);
    }


    /** Density(density, fontScale). */
    public static k50 e(float density, float fontScale) {
        return new k50(density, fontScale);
    }

    /** A library composable (state, options, modifier, alignment, two callbacks, content, extras) that
     *  ComposableContentFunction restarts; which one was not identified. The stand-in composition draws
     *  nothing and does not compose the content. */
    public static void k(rv1 state, wb1 options, f61 modifier, l3 alignment,
            kotlin.jvm.functions.Function1 firstCallback, kotlin.jvm.functions.Function1 secondCallback,
            kotlin.jvm.functions.Function2 content, cb1 extras, xk0 composer, int changed) {
    }
}
