// Stand-in for Compose's StateObjectImpl: the base of state objects.
package unnamed;

public abstract class StateObjectBase implements h62 {
}
