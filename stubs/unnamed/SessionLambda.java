// Stand-in for the session initializer (kind 0 of a merged lambda) a platform text input session passes its
// session mutex: it makes the input method session for a request. Here the session value is the request
// itself (first); owner (second) is the text input session. No input connection is opened.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SessionLambda implements Function1<Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public SessionLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object scope) {
        return first;
    }

    /** Kind 10: the drag callback PointerEventDispatcher kind 4 passes second to its drag block (body not known). */
    public SessionLambda(int kind) {
        this(kind, null, null);
    }

    /** Kind 10's captured DragSession. */
    public Object target;
}
