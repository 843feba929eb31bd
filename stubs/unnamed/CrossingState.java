// Stand-in for Compose foundation's CrossStatus: whether a selection's start handle lies after its end
// (CROSSED), before it (NOT_CROSSED) or on it (COLLAPSED).
package unnamed;

public enum CrossingState {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED
}
