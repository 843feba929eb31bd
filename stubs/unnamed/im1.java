// Stands in for Compose UI's AwaitPointerEventScope under its short name: the receiver of the pointer
// suspend helpers (z80.c). No member is called on it yet.
package unnamed;

public interface im1 {
}
