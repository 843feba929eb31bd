package unnamed;

/** Compose foundation's magnifier semantics: the key under which a node reports the magnifier's position in the root. */
public final class MagnifierSemantics {
    public static final AccessibilityKey POSITION_KEY = new AccessibilityKey("MagnifierPositionInRoot");

    private MagnifierSemantics() {
    }
}
