// Stands in for the second interface of a merged class of the shortened build (FlipLauncherHook); no member is called
// through it.
package unnamed;

public interface KeyedProvider {
}
