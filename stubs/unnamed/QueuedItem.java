// Stands in for an item an EntryQueue registers (SwitchContinuation case 23). No member is read.
package unnamed;

public class QueuedItem {
}
