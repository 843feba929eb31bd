package unnamed;

/**
 * How a slider detail panel is sized on the cover: its content width (sizeRes) and default height
 * (defaultHeightRes) as dimension resource ids of the control center, and for the volume panel the
 * trackers that follow its dialog (null for brightness).
 */
public final class SizeSpec2 {
    public final int sizeRes;
    public final int defaultHeightRes;
    public final /* nullable */ LayoutTrackers trackers;

    public SizeSpec2(int sizeRes, int defaultHeightRes, LayoutTrackers trackers) {
        this.sizeRes = sizeRes;
        this.defaultHeightRes = defaultHeightRes;
        this.trackers = trackers;
    }
}
