// Compose foundation's Interaction under the name CoroutineDelegate (MutableInteractionSourceImpl)
// uses for what it emits; the same thing as Provider.
package unnamed;

public interface CoroutineSession extends Provider {
}
