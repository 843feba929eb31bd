// The remembered colour triple TextStyleDefaults.rememberCachedState returns (packed Color longs).
package unnamed;

public class CachedColors {
    public long startColor;
    public long endColor;
    public long colorValue;
}
