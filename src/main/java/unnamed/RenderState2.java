/*
 * Base subclass holding a node owner and whether it is attached.
 */
package unnamed;

public final class RenderState2 extends Base {
    public NodeOwner host;
    public boolean attached;
}
