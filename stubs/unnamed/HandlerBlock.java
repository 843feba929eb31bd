// Stand-in for Compose foundation's gesture code: the awaitEachGesture block of PointerEventDispatcher kind 8. Like
// PointerEventBlock: the pointer-input stand-in delivers no event and never runs it, so it only keeps what it was given.
package unnamed;

import kotlin.coroutines.Continuation;

public final class HandlerBlock extends PointerEventBlock {
    public HandlerBlock(Object target, Continuation completion, int kind) {
        super(target, completion, kind);
    }
}
