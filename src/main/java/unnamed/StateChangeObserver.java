package unnamed;

/** A lifecycle event observer (LifecycleEventObserver, as LifecycleObserver), under the name the code uses. */
public interface StateChangeObserver extends LifecycleObserver {
}
