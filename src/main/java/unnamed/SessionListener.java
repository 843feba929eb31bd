/*
 * Pointer input callback contract in which density changes and cancellation both default to
 * onDismiss, so an implementer must at least write onDismiss and onEvent.
 */
package unnamed;

public interface SessionListener extends NodeCapability {
    default void onResume() {
    }

    @Override
    default void onDensityChange() {
        onDismiss();
    }

    default boolean isDismissable() {
        return false;
    }

    default long getDefaultTimeout() {
        int base = Dimens.base;
        return Dimens.zero;
    }

    default void onCancel() {
        onDismiss();
    }

    void onDismiss();

    void onEvent(PointerEvent event, PointerPass pass, long bounds);
}
