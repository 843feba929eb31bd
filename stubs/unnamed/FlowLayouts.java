// Stands in for a Compose layout composable (modifier, arrangement, alignment, limits, content) that the root restart
// dialog's merged lambda restarts. The stand-in composer lays nothing out; the content is not composed.
package unnamed;

public final class FlowLayouts {
    private FlowLayouts() {
    }

    public static void flow(f61 modifier, ArrangementSpec arrangement, AlignmentSpec alignment, LayoutLimits limits,
            ContentBlock content, UiComposer composer, int changed) {
    }
}
