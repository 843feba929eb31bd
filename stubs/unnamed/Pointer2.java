// Stands in for a Compose State read inside an observer block (DispatchTask2 kind 5): only getValue is called.
package unnamed;

public interface Pointer2 {
    Object getValue();
}
