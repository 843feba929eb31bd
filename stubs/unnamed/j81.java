// Compose collection's MutableScatterMap under a short name (AnimatedContent's targetSizeMap); ObjectHashMap is the
// scatter map stand-in.
package unnamed;

public class j81 extends ObjectHashMap {
}
