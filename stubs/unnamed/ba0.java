// Stand-in for Compose UI's DrawScope under its short name, as a draw lambda reads it: N() is getDrawContext().
package unnamed;

public interface ba0 {
    DrawContext N();
}
