// Stand-in for the EmojiCompat init callback of Compose UI text's EmojiCompatStatus: flag is the
// observable "font loaded" state, result the owner whose value holds the current load state.
package unnamed;

public final class CallbackEntry {
    public final MutableState flag = new SnapshotMutableState(Boolean.FALSE);
    public final LoadStateHolder result = new LoadStateHolder();

    public static final class LoadStateHolder {
        /** A ReadyResult once loading has ended, null before. */
        public Object value;
    }
}
