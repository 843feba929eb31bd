/*
 * A node capability with a required handle callback and an optional onCleared hook that does
 * nothing by default.
 */
package unnamed;

public interface Listener extends NodeCapability {
    default void onCleared() {
    }

    void handle(DelegatingDrawScope $this$invokeWhenChanged);
}
