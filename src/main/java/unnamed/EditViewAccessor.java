package unnamed;

/**
 * Looks up FlipHome's own haptic call for the app-search entry of an edit view holder: a field
 * chain from the holder to the vibrating object and the method (with its effect argument) called
 * on it with strength 0.625 (see SearchOverlayAttacher). The launcher's members for it are not
 * known here, so the lookup reports them missing; FlipLauncherHook then keeps no accessor and the
 * search entry falls back to the view's standard haptic feedback.
 */
public final class EditViewAccessor {
    private EditViewAccessor() {
    }

    public static HapticMethodCache lookup(Class<?> viewHolderClass, ClassLoader loader) throws ReflectiveOperationException {
        throw new NoSuchFieldException("FlipHome haptic call of " + viewHolderClass.getName() + " not identified");
    }
}
