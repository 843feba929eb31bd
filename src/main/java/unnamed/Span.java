package unnamed;

import java.util.List;

/** A span of pending items, appended to while events wait to be delivered. */
public final class Span {
    public List items;
}
