package unnamed;

/** One alpha value for an AlphaSync, applied on the main thread (HookDispatcher3 kind 3). */
public final class AlphaSyncTask implements Runnable {
    public AlphaSync sync;
    public float alpha;

    @Override
    public final void run() {
        sync.apply(alpha);
    }
}
