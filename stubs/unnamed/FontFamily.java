// Stands in for Compose UI text's FontFamily: the family a typeface request names (compared by equals).
package unnamed;

public abstract class FontFamily {
}
