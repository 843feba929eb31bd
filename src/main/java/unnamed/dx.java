package unnamed;

/**
 * An element of the project's coroutine-context copy (CoroutineContext.Element under its short
 * name): one entry of a LayoutModifierChain, which a key lookup (createNode) returns.
 */
public interface dx extends LayoutModifierChain {
}
