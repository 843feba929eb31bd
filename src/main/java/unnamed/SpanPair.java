/*
 * Holds two Span references, primary and secondary, with no behavior.
 */
package unnamed;

public final class SpanPair {
    public Span primary;
    public Span secondary;
}
