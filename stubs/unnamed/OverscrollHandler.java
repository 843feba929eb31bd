// Stand-in for Compose foundation's OverscrollEffect: a scroll goes through applyToScroll, which may consume part
// of delta (a packed Offset) before and after calling performScroll with the rest (boxed OffsetValue in and out).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface OverscrollHandler {
    long applyToScroll(long delta, int source, Function1 performScroll);
}
