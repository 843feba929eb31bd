// Stands in for the font family resolver's holder of the platform typefaces (SwitchContinuation case 21).
package unnamed;

public class ResolverHolder {
    public Object platform = new FontPlatform();
}
