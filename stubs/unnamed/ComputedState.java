// Compose runtime's State of a derived value (derivedStateOf), under the name MagnifierModifierNode gives it.
package unnamed;

public interface ComputedState extends StateHolder3 {
}
