/*
 * Modifier element that builds a ContentDrawNode drawing through source and, on update, swaps
 * source into the existing node; equality is identity of source.
 */
package unnamed;

final class NodeElement5 extends ModifierElement2 {
    public BodyLambda source;

    public NodeElement5() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeElement5)) {
            return false;
        }
        return this.source == ((NodeElement5) obj).source;
    }

    @Override
    public final ModifierNode create() {
        BodyLambda bodyLambda = this.source;
        ContentDrawNode contentDrawNode = new ContentDrawNode();
        contentDrawNode.onDraw = bodyLambda;
        return contentDrawNode;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        ((ContentDrawNode) modifierNode).onDraw = this.source;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, hashing dereferences source, so it must be non-null before the element is
        // hashed.
        return this.source.hashCode();
    }
}
