package unnamed;

/** The callback paired with a model in ModelCallbackPair. */
public interface ModelCallback {
}
