package unnamed;

/**
 * AndroidX lifecycle's ProcessLifecycleOwner as its delayed pause check (DispatchTask kind 21)
 * reads it: the process registry, how many activities are started and resumed, and whether pause
 * and stop were already sent.
 */
public final class ProcessLifecycle {
    public LifecycleRegistry registry;
    public int startedCount;
    public int resumedCount;
    public boolean pauseSent = true;
    public boolean stopSent = true;
}
