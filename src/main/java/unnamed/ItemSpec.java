package unnamed;

/**
 * The item SwitchInvokeAdapter case 0 hands to SectionRenderers.renderSection. Its members are not in
 * the first commit; the caller only passes it on.
 */
public final class ItemSpec {
}
