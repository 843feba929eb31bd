// Stands in for a Compose foundation gesture scope under its short name, as the suspend frame of hm1.v keeps
// it (CoroutineStateHolder.scope). No member is called on it.
package unnamed;

public class k82 {
}
