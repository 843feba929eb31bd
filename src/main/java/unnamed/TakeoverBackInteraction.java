package unnamed;

/**
 * Holder of the result-prompt status type ProgressIndicatorNode reads. Only the nested type and its field are in the
 * first commit's callers; the rest of the interaction is not in the first commit.
 */
public final class TakeoverBackInteraction {
    private TakeoverBackInteraction() {
    }

    /** A status whose state holds a StreamSubscribableFlow (its phase picks when the ring is drawn). */
    public static class ResultPromptUuid {
        public StateHolder3 state;
    }
}
