package unnamed;

/**
 * AndroidX emoji2's MetadataRepoLoader: loads the emoji metadata and reports it to the request's
 * callback, on the request's executor.
 */
public interface EmojiCompatLoader {
    void load(LoadRequest request);
}
