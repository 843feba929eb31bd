// Stands in for the Compose controller object a ControllerProvider modifier element hands out.
package unnamed;

public interface ControllerHandle {
}
