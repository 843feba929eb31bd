// Stand-in for Compose UI's FocusState under its short name: a() = hasFocus (the node or a child has focus).
package unnamed;

public interface mh0 {
    boolean a();
}
