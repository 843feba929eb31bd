/*
 * Setting node that publishes its checked flag to a semantics receiver under
 * KeyRegistry.ACCESSIBILITY_KEY.
 */
package unnamed;

public final class BooleanSettingItem extends Base {
    public boolean checked;

    public BooleanSettingItem(CoroutineDelegate delegate, AnimationSpecFactory specFactory, boolean enabled, boolean active, String label, Padding2 padding, Producer producer) {
        super(delegate, specFactory, enabled, active, label, padding, producer);
    }

    @Override
    public final void n1(a02 receiver) {
        // Read at the moment n1 runs, so the receiver gets the flag's current value as a boxed
        // Boolean.
        boolean value = checked;
        Object[] properties = DrawHelper.properties;
        AccessibilityKey accessibilityKey = KeyRegistry.ACCESSIBILITY_KEY;
        Object property = DrawHelper.properties[23];
        receiver.a(accessibilityKey, Boolean.valueOf(value));
    }
}
