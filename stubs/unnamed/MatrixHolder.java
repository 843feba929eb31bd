// Stands in for Compose UI's graphics Matrix (a value class over a 4x4 float array in column-major order).
package unnamed;

public final class MatrixHolder {
    public float[] values;
}
