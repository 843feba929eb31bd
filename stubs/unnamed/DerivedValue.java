// Stand-in for Compose runtime's State<T> as derivedStateOf returns it (DerivedState): a value computed from other
// states when read. ComposeHelpersKt.createCoroutineScope (derivedStateOf) returns one.
package unnamed;

public interface DerivedValue {
    Object getValue();
}
