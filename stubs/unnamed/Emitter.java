// Stands in for the composable that SwitchedLambda's last kind runs for one entry of EntryCatalog (emit(entry,
// composer, changed)). Nothing makes that kind; its role is unknown.
package unnamed;

public interface Emitter {
    void emit(Object entry, Composer composer, int changed);
}
