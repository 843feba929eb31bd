package unnamed;

/**
 * The anchor an AnchorBiasModifierElement positions its node against. The first commit only stores it, compares it
 * (equals) and hashes it, so the type has no members of its own here; what it anchors to is not in the first commit.
 */
public class AnchorTarget {
}
