// Stand-in for Compose foundation's MutableInteractionSource: the stream of interactions (Provider: presses, drags)
// a component emits and its indication reads. The code only passes it along, so it has no members yet.
package unnamed;

public interface InteractionSource {

    /** A suspend function: emits interaction to the source's collectors. */
    Object emit(Provider interaction, kotlin.coroutines.Continuation<?> continuation);
}
