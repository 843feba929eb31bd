package unnamed;

/**
 * The base class DefaultStateHandler extends (the shortened build named it StateHandler too, but the
 * first-commit StateHandler is a final lambda class): a handler made for a DispatchKey2 (or with none)
 * and told about the key's attach state. The base keeps nothing; its subclass does the work.
 */
public abstract class AttachHandler {
    public AttachHandler(DispatchKey2 key) {
    }

    public AttachHandler() {
    }

    public abstract void onAttachState(DispatchKey2 key);
}
