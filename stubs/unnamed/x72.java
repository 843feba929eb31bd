// Stand-in for Compose UI's SubcomposeSlotReusePolicy under its short name: which slots of a
// SubcomposeLayout may be kept for reuse. Only held here.
package unnamed;

public interface x72 {
}
