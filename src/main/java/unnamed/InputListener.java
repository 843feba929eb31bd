/*
 * A listener with one event callback; its defaults report not visible, default, and not paused.
 */
package unnamed;

public interface InputListener extends NodeBase {
    void onEvent(Widget widget);

    default boolean isVisible() {
        return false;
    }

    default boolean isDefault() {
        return true;
    }

    default boolean isPaused() {
        return false;
    }
}
