package unnamed;

/**
 * AndroidX emoji2's EmojiCompat.CompatInternal19 as its loader callback fills it: the EmojiCompat
 * it serves (pipeline), the loaded metadata (result) and the emoji processor built over it
 * (processor, a StartupInitializer in its processor role).
 */
public final class BatchState {
    public EmojiCompatState pipeline;
    public FlipLauncherHook result;
    public StartupInitializer processor;
}
