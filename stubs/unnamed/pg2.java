// Stand-in for Compose UI's TraversableNode under its short name: w() is the traverse key nodes of one kind
// share.
package unnamed;

public interface pg2 {
    Object w();
}
