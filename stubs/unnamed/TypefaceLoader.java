// Stands in for Compose UI's platform font family typeface adapter as SwitchContinuation case 21 uses it: it reaches
// the platform typefaces through its resolver.
package unnamed;

public class TypefaceLoader {
    public ResolverHolder resolver = new ResolverHolder();
}
