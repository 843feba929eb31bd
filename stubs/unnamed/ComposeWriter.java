// Stand-in for Compose's Composer under another name of the shortened build: the members called through this name.
// Composer is the one class; it implements this.
package unnamed;

public interface ComposeWriter {
    Object rememberedValue();
    void updateRememberedValue(Object value);
    boolean changed(Object value);
    boolean changed(boolean value);
    boolean changed(int value);
    boolean changed(long value);
    boolean changed(float value);
    boolean changed(double value);
    boolean changedInt(int value);
    boolean changedInstance(Object value);
    boolean shouldRun(int parametersChanged, boolean hasChanges);
    void skipToGroupEnd();
}
