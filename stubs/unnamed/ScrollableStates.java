// Stand-in for Compose foundation's ScrollableState(consumeScrollDelta) (DefaultScrollableState): dispatches a
// delta to the consume function, which answers the part it consumed.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScrollableStates {
    private ScrollableStates() {
    }

    public static DeltaScrollable create(Function1<Object, Object> consumeScrollDelta) {
        return new DeltaScrollable(consumeScrollDelta);
    }

    public static final class DeltaScrollable {
        public final Function1<Object, Object> onDelta;

        public DeltaScrollable(Function1<Object, Object> onDelta) {
            this.onDelta = onDelta;
        }

        public float dispatchRawDelta(float delta) {
            return ((Number) onDelta.invoke(delta)).floatValue();
        }
    }
}
