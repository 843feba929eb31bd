/*
 * Mutable holder node that carries one ContentState reference and has no behaviour of its own.
 */
package unnamed;

public final class ContentHolder implements HolderNode {
    public ContentState content;
}
