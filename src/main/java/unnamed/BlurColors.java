/*
 * Holds a list of blend colors as a value type, with brightness, contrast and saturation fixed at
 * 0, 1 and 1, which toString reports and hashCode folds in.
 */
package unnamed;

import java.util.List;

public final class BlurColors {
    public final List blendColors;

    public BlurColors(int mask, List blendColors) {
        // When bit 0 of mask is set, the passed list is replaced by lc0.d and the argument is
        // ignored. No other bit is read.
        if ((mask & 1) != 0) blendColors = lc0.d;

        this.blendColors = blendColors;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BlurColors)) return false;

        BlurColors that = (BlurColors) other;
        if (!this.blendColors.equals(that.blendColors)) return false;
        if (Float.compare(0.0f, 0.0f) != 0) return false;
        return Float.compare(1.0f, 1.0f) == 0 && Float.compare(1.0f, 1.0f) == 0;
    }

    @Override
    public int hashCode() {
        int result = blendColors.hashCode() * 31;
        result = Assertions.mixFloat(0.0f, result, 31);
        result = Assertions.mixFloat(1.0f, result, 31);
        return Float.hashCode(1.0f) + result;
    }

    @Override
    public String toString() {
        return "BlurColors(blendColors=" + blendColors + ", brightness=0.0, contrast=1.0, saturation=1.0)";
    }
}
