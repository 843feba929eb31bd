package unnamed;

/**
 * Gives access to the controller handle.
 */
public interface ControllerProvider extends Holder {
    /**
     * Returns the controller handle this holder exposes.
     */
    ControllerHandle getController();
}
