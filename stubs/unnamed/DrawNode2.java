// Stand-in for Compose UI's FocusEventModifierNode: told the focus state of its focus target whenever it changes
// (onFocusEvent; applyState is the name the focus invalidation code calls it by).
package unnamed;

public interface DrawNode2 {
    void onFocusEvent(DrawScope3 focusState);

    default void applyState(DrawScope3 focusState) {
        onFocusEvent(focusState);
    }
}
