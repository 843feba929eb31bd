// Stands in for kotlinx.coroutines' DisposableHandle under the name the code gives it: dispose() releases what the
// handle holds.
package unnamed;

public interface Disposable {
    void dispose();
}
