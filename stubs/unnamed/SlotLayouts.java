// Stands in for a slot-layout composable (host, config, two slot values, content) that the root restart dialog's
// merged lambda restarts. The stand-in composer lays nothing out; the content is not composed.
package unnamed;

public final class SlotLayouts {
    private SlotLayouts() {
    }

    public static void slotLayout(SlotHost host, SlotConfig config, Object primary, Object secondary,
            SlotContent content, UiComposer composer, int changed) {
    }
}
