// Stands in for Compose UI's top-level helpers merged under this name; here the least-squares
// polynomial fit of its velocity tracker.
package unnamed;

public final class SharedHelpers {
    private SharedHelpers() {
    }

    /**
     * Compose's polyFitLeastSquares with degree 2: fits y = c0 + c1 x + c2 x^2 to the first
     * sampleCount points (QR decomposition by Gram-Schmidt) and writes the coefficients. Throws
     * IllegalArgumentException when the points give no solution.
     */
    public static float[] solvePolynomial(float[] x, float[] y, int sampleCount, float[] coefficients) {
        int degree = 2;
        if (sampleCount == 0) {
            throw new IllegalArgumentException("At least one point must be provided");
        }
        int truncatedDegree = degree >= sampleCount ? sampleCount - 1 : degree;
        int m = sampleCount;
        int n = truncatedDegree + 1;
        float[][] a = new float[n][m];
        for (int h = 0; h < m; h++) {
            a[0][h] = 1f;
            for (int i = 1; i < n; i++) {
                a[i][h] = a[i - 1][h] * x[h];
            }
        }
        float[][] q = new float[n][m];
        float[][] r = new float[n][n];
        for (int j = 0; j < n; j++) {
            float[] w = q[j];
            System.arraycopy(a[j], 0, w, 0, m);
            for (int i = 0; i < j; i++) {
                float[] z = q[i];
                float dot = dot(w, z, m);
                for (int h = 0; h < m; h++) {
                    w[h] -= dot * z[h];
                }
            }
            float norm = (float) Math.sqrt(dot(w, w, m));
            if (norm < 0.000001f) {
                throw new IllegalArgumentException("Vectors are linearly dependent or zero so no solution.");
            }
            float inverseNorm = 1.0f / norm;
            for (int h = 0; h < m; h++) {
                w[h] *= inverseNorm;
            }
            float[] v = r[j];
            for (int i = 0; i < n; i++) {
                v[i] = i < j ? 0.0f : dot(w, a[i], m);
            }
        }
        for (int i = n - 1; i >= 0; i--) {
            float dot = dot(q[i], y, m);
            float[] ri = r[i];
            for (int j = n - 1; j > i; j--) {
                dot -= ri[j] * coefficients[j];
            }
            coefficients[i] = dot / ri[i];
        }
        return coefficients;
    }

    private static float dot(float[] a, float[] b, int count) {
        float sum = 0f;
        for (int i = 0; i < count; i++) {
            sum += a[i] * b[i];
        }
        return sum;
    }

    // Adds the text-processing activities' items (Intent.ACTION_PROCESS_TEXT) for the selected text to the context
    // menu builder. The stand-in queries no activities, so nothing is added.
    public static void dispatchClassification(Object builder, android.content.Context context, boolean readOnly,
            CharSequence text, long selection) {
    }
}
