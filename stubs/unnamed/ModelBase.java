// Stand-in for AndroidX Lifecycle's ViewModel (androidx.lifecycle is not served here): the base
// of objects kept across configuration changes; callers use no members of it.
package unnamed;

public abstract class ModelBase {
}
