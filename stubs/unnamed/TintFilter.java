// Compose UI's BlendModeColorFilter under the name the text toolbar and cursor code give it: the same class as qf
// (ColorFilter.tint(color, blendMode)).
package unnamed;

public class TintFilter extends qf {
    public TintFilter(int blendMode, long color) {
        super(blendMode, color);
    }
}
