// Stand-in for Compose's Composer under another name of the shortened build: the members called through this name.
// Composer is the one class; it extends this.
package unnamed;

public abstract class UiComposer {
    /** True while the slots are written for the first time. */
    public boolean inserting = true;
    /** Hash of the keys of the open groups. */
    public long compoundKeyHash;

    public abstract Object rememberedValue();
    public abstract void updateRememberedValue(Object value);
    public abstract boolean changed(Object value);
    public abstract boolean changed(boolean value);
    public abstract boolean changed(int value);
    public abstract boolean changed(long value);
    public abstract boolean changed(float value);
    public abstract boolean changed(double value);
    public abstract boolean changedInstance(Object value);
    public abstract boolean changedInt(int value);
    public abstract boolean changedFlag(boolean value);
    public abstract boolean shouldExecute(int parametersChanged, boolean hasChanges);
    public abstract boolean shouldRender(int parametersChanged, boolean hasChanges);
    public abstract boolean shouldCompose(int parametersChanged, boolean hasChanges);
    public abstract boolean shouldRun(int parametersChanged, boolean hasChanges);
    public abstract void skipToGroupEnd();
    public abstract void skipGroup();
    public abstract void startGroup(int key);
    public abstract void startReplaceGroup(int key);
    public abstract void end(boolean isNode);
    public abstract void endGroup(boolean isNode);
    public abstract <T> T endGroup();
    public abstract void startReusableNode();
    public abstract void startNode();
    public abstract void endNode(boolean isNode);
    public abstract void createNode(Object factory);
    public abstract void useNode();
    public abstract Object consume(Object key);
    public abstract <T> T currentLocalMap();
    public abstract <T> T currentLocals();
}
