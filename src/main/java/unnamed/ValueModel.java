package unnamed;

/**
 * The header value ModifierStateUpdater copies from ParamsHolder.valueState into NodeHolder.header.
 * Its members are not in the first commit; it is only passed on.
 */
public final class ValueModel {
}
