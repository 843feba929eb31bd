// A Compose colour (packed long) boxed as colour animation passes it on: fromColor boxes it, keyOf gives its colour
// space (ColorKeyValue), the key its converter is remembered by.
package unnamed;

public final class ColorKey {
    public final long value;

    public ColorKey(long value) {
        this.value = value;
    }

    public static ColorKey fromColor(long color) {
        return new ColorKey(color);
    }

    public static ColorKeyValue keyOf(long color) {
        // An sRGB colour keeps 0 in its low bits; any other packs its space's id there.
        return new ColorKeyValue((int) (color & 0x3FL));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorKey && ColorValue.colorEquals(((ColorKey) other).value, value);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return ColorValue.colorToString(value);
    }
}
