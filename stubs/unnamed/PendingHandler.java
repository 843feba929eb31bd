// Stands in for a handler a Compose effect keeps in a HandlerSet (SwitchContinuation case 1 removes it). No member
// is called.
package unnamed;

public interface PendingHandler {
}
