// Stand-in for Compose foundation's gesture code: the awaitEachGesture block of PointerEventDispatcher kind 9. Like
// PointerEventBlock: the pointer-input stand-in delivers no event and never runs it, so it only keeps what it was given.
package unnamed;

import kotlin.coroutines.Continuation;

public final class ReceiverBlock extends PointerEventBlock {
    public ReceiverBlock(Object target, Continuation completion, int kind) {
        super(target, completion, kind);
    }
}
