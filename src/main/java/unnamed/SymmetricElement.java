package unnamed;

/**
 * Compose foundation's PaddingElement for Modifier.padding(horizontal, vertical): horizontal on the start and
 * end sides, vertical on the top and bottom (dp). Its node keeps the four paddings; the layout stand-in
 * measures nothing, so they are not applied to a child here.
 */
public final class SymmetricElement extends ModifierElement2 {
    public float horizontal;
    public float vertical;

    /** PaddingNode: start, top, end and bottom padding in dp. */
    public static final class Node extends ModifierNode {
        public float start;
        public float top;
        public float end;
        public float bottom;
    }

    @Override
    public ModifierNode create() {
        Node node = new Node();
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode modifierNode) {
        Node node = (Node) modifierNode;
        node.start = horizontal;
        node.end = horizontal;
        node.top = vertical;
        node.bottom = vertical;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SymmetricElement)) {
            return false;
        }
        SymmetricElement that = (SymmetricElement) other;
        return Float.compare(horizontal, that.horizontal) == 0 && Float.compare(vertical, that.vertical) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontal) * 31 + Float.hashCode(vertical);
    }
}
