/*
 * Provider implementation wrapping one Source fixed at construction.
 */
package unnamed;

public final class SourceHolder implements Provider {
    public final Source source;
    public SourceHolder(Source source) { this.source = source; }
}
