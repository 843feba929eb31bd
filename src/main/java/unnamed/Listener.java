package unnamed;

public interface Listener extends ModifierNode {
    /**
     * Optional; clearing does nothing unless overridden.
     */
    default void onCleared() {
    }

    void handle(CanvasScope $this$invokeWhenChanged);
}
