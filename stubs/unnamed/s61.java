// Stands in for a Compose foundation gesture state under its short name, as the suspend frame of hm1.v keeps
// it (CoroutineStateHolder.state). No member is called on it.
package unnamed;

public class s61 {
}
