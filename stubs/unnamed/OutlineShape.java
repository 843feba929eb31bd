// The shape whose outline a drop-shadow modifier node follows (Compose UI's Shape as that node keeps it; not
// read here).
package unnamed;

public class OutlineShape {
}
