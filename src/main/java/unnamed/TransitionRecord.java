package unnamed;

/** One side of a transition, handed in pairs to a TransitionPairCallback. */
public class TransitionRecord {
}
