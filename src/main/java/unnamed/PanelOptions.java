package unnamed;

/**
 * The options value RootPanel.renderRootPanel takes (ResumableState passes it on). What it holds is not
 * in the first commit, so it has no members here.
 */
public final class PanelOptions {
}
