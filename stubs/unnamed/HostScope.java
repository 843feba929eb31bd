// Stands in for Compose runtime's DisposableEffectScope: the receiver of a DisposableEffect block (its onDispose
// builds the result; here the effect blocks build their DisposeHandle / AddResult themselves).
package unnamed;

public class HostScope {
}
