// Compose UI graphics' Color companion under another name: the same class as ColorValue.
package unnamed;

public class ColorValues extends ColorValue {
    public ColorValues(long packed) {
        super(packed);
    }
}
