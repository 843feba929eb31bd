package unnamed;

/**
 * The value SwitchInvokeAdapter case 2 hands to SchemeComponents.renderDivider. Its members are not
 * in the first commit; the caller only passes it on.
 */
public final class ActionHandle {
}
