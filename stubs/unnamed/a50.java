// Stand-in for Compose UI's DelegatableNode under its short name: a modifier node that can reach the layout
// node it is attached to (xl.c0 requires it).
package unnamed;

public interface a50 {
}
