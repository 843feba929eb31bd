package unnamed;

/**
 * A layout node's MeasurePassDelegate as LayoutPassState reads it: whether lookahead is in use, the pending measure
 * and layout flags it schedules, and the layout state (parent data) last published to the parent. LayoutPassAction
 * reads the same type as a lookahead delegate's alignment lines (requested, applied).
 */
public final class MeasurePassState {
    /** The LayoutPassState this delegate belongs to. */
    public LayoutPassState passState;
    public boolean useLookahead;
    public boolean measureScheduled;
    public boolean lookaheadMeasureScheduled;
    public boolean lookaheadLayoutScheduled;
    /** parentDataDirty: the layout state changed and is not yet published. */
    public boolean layoutScheduled;
    /** parentData: the layout state last published. */
    public Object cachedValue;
    /** AlignmentLines.usedDuringParentLayout: the parent read the alignment lines while laying out. */
    public boolean requested;
    /** AlignmentLines.previousUsedDuringParentLayout: requested as of the last finished parent layout. */
    public boolean applied;
}
