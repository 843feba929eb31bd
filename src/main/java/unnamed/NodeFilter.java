package unnamed;

import java.util.ArrayList;

/**
 * Each subclass supplies its own exclusion and acceptance tests and its own copy.
 */
public abstract class NodeFilter {
    public ArrayList children;

    public abstract boolean excludes(NodeRef head);
    public abstract boolean accepts(NodeRef head);
    public abstract NodeFilter copy();
}
