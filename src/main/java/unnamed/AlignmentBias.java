package unnamed;

/**
 * The bias an AnchorBiasModifierElement applies towards its anchor. Like AnchorTarget it is only stored, compared and
 * hashed by the first commit, so it has no members of its own here.
 */
public class AlignmentBias {
}
