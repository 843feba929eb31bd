package unnamed;

/**
 * The item look that ItemListRenderer hands to each selectable item (SelectableItemRenderer), the same
 * name PreviewSamplesKt gives the indication it remembers for its items. No member is read in
 * ItemListRenderer; callers add the members they use.
 */
public class ItemColors {

    // PreviewSamplesKt's list indication keeps the updated states of the preview flag, the accent colour and a third
    // composition local (how it draws is not in the first commit; the stand-in draws no indication).
    public SnapshotMutableState activeState;
    public SnapshotMutableState colorState;
    public SnapshotMutableState localState;
}
