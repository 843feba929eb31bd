// Stands in for Compose UI's PointerEventPass: the three passes a pointer event travels through.
package unnamed;

public enum PointerPass {
    Initial,
    Main,
    Final
}
