// Stands in for the colours of a segmented tab row (container, content, selected container, selected content),
// packed as Compose packs colours; remembered by the colour picker and handed to ComposeWidgets.segmentedTabs.
package unnamed;

public final class TabColors {
    public long containerColor;
    public long contentColor;
    public long selectedContainerColor;
    public long selectedContentColor;
}
