// Stands in for Compose UI text's FontFamily.Resolver: the fonts a measurement resolves through. The
// stand-in measures with the platform's default typeface, so it carries nothing.
package unnamed;

public interface FontResolver {
}
