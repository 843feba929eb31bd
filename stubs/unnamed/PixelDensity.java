// Compose UI's Density as a layout node hands it to its modifier nodes: toPixels is roundToPx (a dp value in whole
// pixels). The density and font scale come from the Density (j50) it extends.
package unnamed;

public interface PixelDensity extends j50 {
    default int toPixels(float dp) {
        return roundToPx(dp);
    }
}
