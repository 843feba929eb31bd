package unnamed;

/**
 * The value SwitchInvokeAdapter case 4 hands to ActionConstants.renderAction. Its members are not in
 * the first commit; the caller only passes it on.
 */
public final class ActionTarget {
}
