package unnamed;

/**
 * AndroidX Lifecycle's ViewModelProvider.Factory: makes the view model of a class, given the
 * creation extras of the request.
 */
public interface ViewModelFactory {
    ModelBase create(ClassRef modelClass, CopiedLinkedMap extras);
}
