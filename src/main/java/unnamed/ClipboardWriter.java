/*
 * Writes a wrapped clip to the system primary clip, or clears the primary clip when given null.
 */
package unnamed;

public final class ClipboardWriter implements ClipboardSink {

    public ClipboardProvider clipboardHolder;

    public final void setClip(ClipWrapper contextualClipEntry) {
        ClipboardProvider clipboardManagerHelper = clipboardHolder;
        // Null is treated as a request to clear, not an error.
        if (contextualClipEntry == null) {
            clipboardManagerHelper.getClipboardManager().clearPrimaryClip();
        } else {
            clipboardManagerHelper.getClipboardManager().setPrimaryClip(contextualClipEntry.clipData);
        }
    }
}
