package unnamed;

/**
 * The settings pipeline's status (SettingsPipeline.Status): which revision is requested, which one
 * is saved on this device, whether the framework is connected, which revision it was handed and
 * whether the pipeline is running. A value object: a change makes a new instance through copy.
 */
public final class StoreState {
    /** Revision of the newest settings submitted to the pipeline. */
    public final int requested;
    /** Revision last saved to the local preferences. */
    public final int savingRevision;
    /** Saving the requested revision failed. */
    public final boolean saveFailed;
    /** A framework service is connected and takes deliveries. */
    public final boolean frameworkConnected;
    /** Revision last handed to the framework, -1 for none. */
    public final int deliveredRevision;
    /** Handing the saved revision to the framework failed. */
    public final boolean deliveryFailed;
    /** The pipeline's worker is running. */
    public final boolean inProgress;

    public StoreState(int requested, int savingRevision, boolean saveFailed, boolean frameworkConnected,
            int deliveredRevision, boolean deliveryFailed, boolean inProgress) {
        this.requested = requested;
        this.savingRevision = savingRevision;
        this.saveFailed = saveFailed;
        this.frameworkConnected = frameworkConnected;
        this.deliveredRevision = deliveredRevision;
        this.deliveryFailed = deliveryFailed;
        this.inProgress = inProgress;
    }

    /**
     * Each set bit of mask keeps the instance's value for that field, in declaration order: 1
     * requested, 2 savingRevision, 4 saveFailed, 8 frameworkConnected, 16 deliveredRevision, 32
     * deliveryFailed, 64 inProgress. A clear bit takes the argument.
     */
    public static StoreState copy(StoreState state, int requested, int savingRevision, boolean saveFailed,
            boolean frameworkConnected, int deliveredRevision, boolean deliveryFailed, boolean inProgress, int mask) {
        return new StoreState(
                (mask & 1) != 0 ? state.requested : requested,
                (mask & 2) != 0 ? state.savingRevision : savingRevision,
                (mask & 4) != 0 ? state.saveFailed : saveFailed,
                (mask & 8) != 0 ? state.frameworkConnected : frameworkConnected,
                (mask & 16) != 0 ? state.deliveredRevision : deliveredRevision,
                (mask & 32) != 0 ? state.deliveryFailed : deliveryFailed,
                (mask & 64) != 0 ? state.inProgress : inProgress);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StoreState)) {
            return false;
        }
        StoreState other = (StoreState) o;
        return requested == other.requested && savingRevision == other.savingRevision
                && saveFailed == other.saveFailed && frameworkConnected == other.frameworkConnected
                && deliveredRevision == other.deliveredRevision && deliveryFailed == other.deliveryFailed
                && inProgress == other.inProgress;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(requested);
        result = result * 31 + Integer.hashCode(savingRevision);
        result = result * 31 + Boolean.hashCode(saveFailed);
        result = result * 31 + Boolean.hashCode(frameworkConnected);
        result = result * 31 + Integer.hashCode(deliveredRevision);
        result = result * 31 + Boolean.hashCode(deliveryFailed);
        return result * 31 + Boolean.hashCode(inProgress);
    }

    @Override
    public String toString() {
        return "Status(requested=" + requested + ", savingRevision=" + savingRevision + ", saveFailed=" + saveFailed
                + ", frameworkConnected=" + frameworkConnected + ", deliveredRevision=" + deliveredRevision
                + ", deliveryFailed=" + deliveryFailed + ", inProgress=" + inProgress + ")";
    }
}
