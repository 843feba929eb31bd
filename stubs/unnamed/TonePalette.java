// Stands in for material-color-utilities' TonalPalette, doing its real work: the colours of one hue and chroma at
// every tone (L*) from 0 to 100.
package unnamed;

import java.util.HashMap;

public final class TonePalette {
    public final double hue;
    public final double chroma;
    private final HashMap<Integer, Integer> cache = new HashMap<>();

    private TonePalette(double hue, double chroma) {
        this.hue = hue;
        this.chroma = chroma;
    }

    public static TonePalette fromHueAndChroma(double hue, double chroma) {
        return new TonePalette(hue, chroma);
    }

    /** The ARGB colour at an integer tone, cached. */
    public int tone(int tone) {
        Integer color = cache.get(tone);
        if (color == null) {
            color = HctSolver.solveToInt(hue, chroma, tone);
            cache.put(tone, color);
        }
        return color;
    }

    /** The ARGB colour at any tone (getHct(tone).toInt()). */
    public int argbAt(double tone) {
        return HctSolver.solveToInt(hue, chroma, tone);
    }

    @Override
    public String toString() {
        return "TonalPalette(hue=" + hue + ", chroma=" + chroma + ")";
    }
}
