// Stands in for one queued request of Compose foundation's bring-into-view queue: the suspended caller waiting
// for it.
package unnamed;

public class RequestHolder {
    public Cancellable cancellable;
}
