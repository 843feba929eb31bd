// Stand-in for the Compose state record that IndexedState extends; it adds no members the code uses.
package unnamed;

public abstract class StateBase {
}
