package unnamed;

/**
 * Compose UI's SemanticsPropertiesKt (the semantics property setters) under the name the decompiled nodes call.
 * properties stands for its $$delegatedProperties, the KProperty references of the delegated semantics properties;
 * the stand-in keeps no reflection objects, so the slots are empty (they are read, never used).
 */
public final class DrawHelper {
    private DrawHelper() {
    }

    public static final Object[] properties = new Object[40];


    /** isTraversalGroup = true: the node's children are traversed as one group. */
    public static void applyTo(Widget receiver) {
        receiver.set(SemanticsProperties.IsTraversalGroup, Boolean.TRUE);
    }


    /** toggleableState = state. */
    public static void writeToggle(a02 receiver, ToggleState state) {
        receiver.a(yz1.TOGGLEABLE_STATE, state);
    }

    /** onFillData(action = action): the action autofill calls with the value to fill in. */
    public static void register(a02 receiver, Object action) {
        receiver.a(AutofillKeys.onFillDataKey, new SemanticsAction(null, action));
    }
}
