// Stands in for Compose UI's Clipboard: sets (or, with null, clears) the primary clip.
package unnamed;

public interface ClipboardSink {
    void setClip(ClipWrapper entry);
}
