// Stands in for the value a change callback compares with the previous one (SwitchContinuation case 5; compared by
// equals). No member is read.
package unnamed;

public class SelectionValue {
}
