// Stands in for Compose runtime's RememberObserver: a remembered value that is told when it enters and leaves
// the composition. The composer stand-in sends no such events, so no member is called yet.
package unnamed;

public interface RememberedValue {
}
