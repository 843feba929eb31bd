// Stand-in for the store of a state holder made by DefaultStateFactory: it only knows its owner.
package unnamed;

public final class StateStore {
    public StateHolder owner;
}
