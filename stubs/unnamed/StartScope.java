// Stands in for the receiver of a refresh-start callback (SwitchContinuation case 16). No member is read.
package unnamed;

public class StartScope {
}
