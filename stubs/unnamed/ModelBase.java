// Stand-in for AndroidX Lifecycle's ViewModel (androidx.lifecycle is not served here): the base
// of objects kept across configuration changes; callers use no members of it.
package unnamed;

public abstract class ModelBase {

    /** Called once when the store holding this model is cleared (ViewModel.onCleared); does nothing here. */
    protected void onCleared() {
    }

    /** Clears this model as its store is cleared for good (ViewModel.clear). */
    public final void clear() {
        onCleared();
    }
}
