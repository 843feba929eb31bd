// Stand-in for Compose runtime's RecomposeScopeImpl under its short name: d is the block that recomposes the
// scope. The stand-in composer never hands one out.
package unnamed;

public class op1 {
    public Object d;
}
