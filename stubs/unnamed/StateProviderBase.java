// Stand-in for a Compose library base class that StateProvider extends: a provider of the current bounds
// (a Rect, StateDelegate here) that callers ask for through currentState(). Which class it is was not
// identified; only the member StateProvider overrides is declared.
package unnamed;

public abstract class StateProviderBase {
    public abstract StateDelegate currentState();
}
