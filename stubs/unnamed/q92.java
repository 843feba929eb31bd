// Stand-in for Compose UI's TailModifierNode under its short name: the innermost node of a layout node's
// modifier chain.
package unnamed;

public final class q92 extends e61 {
}
