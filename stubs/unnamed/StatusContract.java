// The interface the abstract base of the status helpers (FlipStatusUtils) declares; it has no members.
package unnamed;

public interface StatusContract {
}
