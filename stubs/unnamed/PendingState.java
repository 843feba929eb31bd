// Stands in for the value a refresh-start callback answers with (SwitchContinuation case 16: a fresh one each time).
// No member is read.
package unnamed;

public final class PendingState {
}
