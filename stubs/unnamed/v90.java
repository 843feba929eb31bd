// Stand-in for a Compose UI draw modifier node under its short name (a Modifier.Node, e61): k1(node, scope, argument)
// is its static draw step that SwitchedAction runs under the node's density. The stand-in renderer draws nothing.
package unnamed;

public abstract class v90 extends e61 {
    public static void k1(v90 node, ba0 scope, r90 argument) {
    }
}
