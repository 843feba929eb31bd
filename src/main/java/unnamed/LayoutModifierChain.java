/*
 * Chainable modifier contract: combine with then, fold with an accumulator, and build a node or
 * chain per key.
 */
package unnamed;

public interface LayoutModifierChain {

    LayoutModifierChain then(LayoutModifierChain layoutModifierChain);

    Object fold(ek0 function, Object initial);

    dx createNode(Density2 key);

    LayoutModifierChain toLayoutChain(Density2 key);
}
