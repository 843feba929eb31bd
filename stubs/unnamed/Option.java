// Stands in for an option a DisposableEffect pairs with its owner or entry (SwitchContinuation cases 27, 28). No
// member is read.
package unnamed;

public class Option {
}
