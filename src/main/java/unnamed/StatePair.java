package unnamed;

/**
 * Plain holder for two mutable int states. Both fields are null until assigned.
 */
public final class StatePair {
   public MutableIntStateHolder endState;
   public MutableIntStateHolder startState;
}
