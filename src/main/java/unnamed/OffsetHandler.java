package unnamed;

/**
 * The receiver of BoundReferenceLambda kinds 1/2 (a bound reference that launches an OffsetLaunchTask in a
 * node's coroutine scope): scopeOwner is the modifier node whose coroutineScope the task runs in. Which
 * Compose class this is was not identified; only the member the reference reads is here.
 */
public class OffsetHandler {
    public ModifierNode scopeOwner;
}
