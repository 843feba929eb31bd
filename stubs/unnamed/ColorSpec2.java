// Stands in for Compose UI's Color value class: valueOf boxes a packed colour (as a List<Color> holds it), withAlpha
// is Color.copy(alpha = ...) on the packed value (sRGB: 8-bit alpha in bits 56..63; other spaces: 10-bit alpha in
// bits 6..15).
package unnamed;

public final class ColorSpec2 {
    public final long value;

    private ColorSpec2(long value) {
        this.value = value;
    }

    public static ColorSpec2 valueOf(long value) {
        return new ColorSpec2(value);
    }

    public static long withAlpha(float alpha, long color) {
        float a = Math.max(0.0f, Math.min(1.0f, alpha));
        if ((color & 0x3FL) == 0L) {
            long rgb = (color >>> 32) & 0x00FFFFFFL;
            return (((long) (int) (a * 255.0f + 0.5f) << 24) | rgb) << 32;
        }
        return (color & ~(0x3FFL << 6)) | ((long) (int) (a * 1023.0f + 0.5f) << 6);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorSpec2 && ((ColorSpec2) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
