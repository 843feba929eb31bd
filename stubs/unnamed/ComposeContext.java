// Stand-in for Compose's Composer under another name of the shortened build: the members called through this name.
// Composer is the one class; it implements this.
package unnamed;

public interface ComposeContext {
    Object rememberedValue();
    void updateRememberedValue(Object value);
    Object cachedValue();
    void storeCachedValue(Object value);
    boolean changed(Object value);
    boolean changed(boolean value);
    boolean changed(int value);
    boolean changed(long value);
    boolean changed(float value);
    boolean changed(double value);
    boolean changedFlag(boolean value);
    boolean shouldExecute(int parametersChanged, boolean hasChanges);
    boolean shouldRender(int parametersChanged, boolean hasChanges);
    void skipToGroupEnd();
    void skipGroup();
}
