// Stands in for Compose animation's ContentTransform: how the new content enters, how the old
// content exits, the size transform and the z-index of the new content.
package unnamed;

public final class MenuTransforms {
    public final OffsetCurve targetContentEnter;
    public final ScaleCurve initialContentExit;
    public ScopeTransform scope;
    public float targetContentZIndex;

    public MenuTransforms(OffsetCurve targetContentEnter, ScaleCurve initialContentExit) {
        this.targetContentEnter = targetContentEnter;
        this.initialContentExit = initialContentExit;
    }

    /** ContentTransform(targetContentEnter, initialContentExit, targetContentZIndex, sizeTransform). */
    public MenuTransforms(OffsetCurve targetContentEnter, ScaleCurve initialContentExit, float targetContentZIndex,
            ScopeTransform sizeTransform) {
        this(targetContentEnter, initialContentExit);
        this.targetContentZIndex = targetContentZIndex;
        this.scope = sizeTransform;
    }
}
