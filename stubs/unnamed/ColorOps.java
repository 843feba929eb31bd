// Compose UI graphics' Color companion under another name: the same class as ColorValue.
package unnamed;

public class ColorOps extends ColorValue {
    public ColorOps(long packed) {
        super(packed);
    }
}
