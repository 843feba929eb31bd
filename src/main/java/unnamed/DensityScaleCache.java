package unnamed;

import java.util.HashMap;

public final class DensityScaleCache {
    public double baseDensity;
    public double scaleFactor;
    public HashMap cache;

    /**
     * Hct.from(hue, 200, tone).chroma is memoized per tone, and cache must be non-null. The first call for a
     * density computes the value and stores it.
     */
    public final double getCachedScale(int density) {
        HashMap cache = this.cache;
        Integer key = density;
        Object v1 = cache.get(key);
        if (v1 == null) {
            v1 = new Hct(HctSolver.solveToInt(this.baseDensity, 200.0, density)).chroma;
            cache.put(key, v1);
        }
        return ((Number) v1).doubleValue();
    }
}
