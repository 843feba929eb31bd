// Stands in for the owner of an option (SwitchContinuation case 27). No member is read.
package unnamed;

public class OptionOwner {
}
