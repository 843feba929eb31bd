/*
 * Provider that keeps a single SourceRef fixed at construction.
 */
package unnamed;

public final class SourceHolder2 implements Provider {
    public final SourceRef source;

    public SourceHolder2(SourceRef source) {
        this.source = source;
    }
}
