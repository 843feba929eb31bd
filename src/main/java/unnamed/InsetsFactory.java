package unnamed;

/**
 * A merged lambda class of the shortened build: each instance is one of several unrelated objects,
 * chosen by its kind. Its bodies are not in the sources; the callers only keep the instances (as
 * shared defaults, or as the lock object of a saved-state registry), so only the kind is held.
 */
public final class InsetsFactory {
    public final int kind;

    public InsetsFactory(int kind) {
        this.kind = kind;
    }
}
