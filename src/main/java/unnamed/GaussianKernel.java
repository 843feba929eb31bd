/*
 * Holds precomputed shader-name tables and a routine that turns a fractional blur radius into a
 * small linear-sampling kernel. The name tables have 8 radius rows and 5 bucket columns, and each
 * column takes the suffix 1 << bucket, so the columns carry 1, 2, 4, 8 and 16.
 */
package unnamed;

public abstract class GaussianKernel {

    private static final int BUCKETS = 5;
    private static final double THRESHOLD_MULTIPLIER = 0.002;
    private static final double EPSILON = 1.0E-06;
    private static final float CENTER_FALLBACK = 0.5f;
    private static final int MAX_RUNTIME_TAPS = 7;
    private static final int KERNEL_SIZE = 14;

    public static final String[][] horizontalNames;
    public static final String[][] verticalNames;
    public static final float[] outputWeights;
    public static final float[] bucketSpans;

    static {
        horizontalNames = new String[8][BUCKETS];
        verticalNames = new String[8][BUCKETS];
        for (int radiusIndex = 0; radiusIndex < 8; radiusIndex++) {
            for (int bucketIndex = 0; bucketIndex < BUCKETS; bucketIndex++) {
                horizontalNames[radiusIndex][bucketIndex] =
                        Assertions.join("LMGauss", radiusIndex, "_H_d", 1 << bucketIndex);
                verticalNames[radiusIndex][bucketIndex] =
                        Assertions.join("LMGauss", radiusIndex, "_V_d", 1 << bucketIndex);
            }
        }

        bucketSpans = new float[]{0.0f, 3.0265f, 7.5625f, 9.0f, 202.696f};
        outputWeights = new float[]{3.5496478f, 9.5f, 20.0f, 44.10215f};
    }

    /**
     * Folds a normalized Gaussian into linearly sampled tap pairs and returns the tap count.
     */
    public static int computeLinearKernel(
            float radiusRemainder,
            double[] gaussianWeights,
            float[] linearOffsets,
            float[] linearWeights) {
        if (gaussianWeights == null) {
            throw new NullPointerException();
        }
        if (linearOffsets == null) {
            throw new NullPointerException();
        }
        if (linearWeights == null) {
            throw new NullPointerException();
        }
        // Remainders of 0.25 or less return 0 without touching the arrays. Otherwise
        // gaussianWeights must hold at least 14 entries and the offset and weight arrays at least
        // 7.
        if (radiusRemainder <= 0.25f) {
            return 0;
        }

        // The remainder is used directly as the variance, so weight x is exp(-x²/(2·remainder)).
        // The total counts the center once and every other weight twice, for the mirrored side.
        double sigmaSquared = radiusRemainder;
        for (int index = 0; index < KERNEL_SIZE; index++) {
            double x = index;
            gaussianWeights[index] = Math.exp((-0.5 * x * x) / sigmaSquared);
        }

        double totalWeight = gaussianWeights[0];
        for (int index = 1; index < KERNEL_SIZE; index++) {
            totalWeight += gaussianWeights[index] * 2.0;
        }
        for (int index = 0; index < KERNEL_SIZE; index++) {
            gaussianWeights[index] /= totalWeight;
        }

        int tail;
        // The center and its first neighbour merge into one tap, with only half of the center
        // counted.
        double firstLinearWeight = (gaussianWeights[0] * 0.5) + gaussianWeights[1];
        if (firstLinearWeight > EPSILON) {
            linearOffsets[0] = (float) (gaussianWeights[1] / firstLinearWeight);
            tail = 1;
        } else {
            tail = 0;
        }

        // Each later tap merges the pair (left, left + 1) at their weighted mean offset. The loop
        // stops after 7 taps, past index 13, or when a pair weighs under 0.002. With remainder
        // 1.0, the normalized weights 0.399, 0.242, 0.054, 0.0044 and 0.00013 give a first offset
        // of 0.548 and a second tap at 2.08 weighing 0.058. The pair (4, 5) then falls under the
        // threshold, so 2 taps are returned.
        for (int left = 2; left < KERNEL_SIZE && tail < MAX_RUNTIME_TAPS; tail++, left += 2) {
            int right = left + 1;
            double leftWeight = gaussianWeights[left];
            double rightWeight = right < KERNEL_SIZE ? gaussianWeights[right] : 0.0;
            double totalLinearWeight = leftWeight + rightWeight;
            if (totalLinearWeight < THRESHOLD_MULTIPLIER) {
                break;
            }

            linearOffsets[tail] =
                    (float) (((leftWeight * left) + (rightWeight * right)) / totalLinearWeight);
            linearWeights[tail] = (float) totalLinearWeight;
        }

        float sideWeight = 0.0f;
        for (int index = 1; index < tail; index++) {
            sideWeight += linearWeights[index];
        }
        // Slot 0 takes 0.5 minus the side weights, clamped at zero; in the example that is 0.5 −
        // 0.058 = 0.442. Any weight outside (0, 1) is then set to zero.
        float centerWeight = CENTER_FALLBACK - sideWeight;
        linearWeights[0] = centerWeight < 0.0f ? 0.0f : centerWeight;

        for (int index = 0; index < tail; index++) {
            if (linearWeights[index] <= 0.0f || linearWeights[index] >= 1.0f) {
                linearWeights[index] = 0.0f;
            }
        }

        return tail;
    }
}
