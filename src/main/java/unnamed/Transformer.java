/*
 * Single-method interface that turns a VectorConverter into a VectorSpec.
 */
package unnamed;

public interface Transformer
{
    VectorSpec transform(final VectorConverter p0);
}
