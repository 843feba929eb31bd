// Stands in for an entry a DisposableEffect adds to a list unless one with the same id is there (SwitchContinuation
// default case); which library class it is, is not known. Only its id is read.
package unnamed;

public class Entry2 {
    public int id;
}
