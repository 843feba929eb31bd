package unnamed;

/**
 * A layout node as DispatchTask2 kind 7 (collapsed semantics of a node) reads it: its modifier node
 * chain. Plain stand-in shaped from that caller; the stand-in composition makes none.
 */
public final class LayoutTreeNode {
    public BlurHelper nodeChain;
}
