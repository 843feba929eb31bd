/*
 * Single-method contract that maps one al2 value to another.
 */
package unnamed;

public interface Transformer2 {
    al2 transform(al2 insets);
}
