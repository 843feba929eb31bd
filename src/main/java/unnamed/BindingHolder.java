package unnamed;

/**
 * Compose UI's NonNullValueClassSaver as BindingPresets.newBinding builds it: the save step (block) and the restore
 * step (action) of a saver whose saved value is never null.
 */
public final class BindingHolder {
    public ek0 block;
    public BodyLambda action;

    /** Saves value in the given scope: the save step's result. */
    public Object save(Object scope, Object value) {
        return block.invoke(scope, value);
    }

    /** Restores a value from its saved form. */
    public Object restore(Object saved) {
        return action.invoke(saved);
    }
}
