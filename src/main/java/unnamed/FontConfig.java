package unnamed;

/** AndroidX emoji2's FontRequestEmojiCompatConfig as far as it is read here: its metadata loader. */
public final class FontConfig {
    public final EmojiCompatLoader loader;

    public FontConfig(EmojiCompatLoader loader) {
        this.loader = loader;
    }
}
