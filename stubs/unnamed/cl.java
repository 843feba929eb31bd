// Stands in for Compose material3's CardDefaults under its short name: a is the object's stability flag ($stable)
// and a(...) is cardColors(containerColor, contentColor, composer, changed, defaults).
package unnamed;

public final class cl {
    public static final int a = 0;

    private cl() {
    }

    public static bl a(long containerColor, long contentColor, xk0 composer, int changed, int defaults) {
        return new bl(containerColor, contentColor);
    }
}
