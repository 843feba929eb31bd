// Stand-in for Compose's colorspace Adaptation (a chromatic adaptation transform, b = its 3x3 matrix,
// column-major). c = Adaptation.Bradford, the one Oklab's XYZ-to-LMS matrix is built with.
package unnamed;

public final class f3 {
    public static final f3 c = new f3(new float[]{
            0.8951f, -0.7502f, 0.0389f,
            0.2664f, 1.7135f, -0.0685f,
            -0.1614f, 0.0367f, 1.0296f});

    public final float[] b;

    public f3(float[] transform) {
        this.b = transform;
    }
}
