// ComposeLambda5 kind 3's item collector under its short name (library code not in the first commit): the content
// block fills a, then a(...) composes the collected items. The stand-in renderer lays nothing out, so composing them
// does nothing.
package unnamed;

public final class bt {
    public u42 a;

    public void a(at value, xk0 composer, int changed) {
    }
}
