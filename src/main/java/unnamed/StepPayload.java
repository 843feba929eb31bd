package unnamed;

/**
 * The payload TaskRunnable2 reads in its mode 0: the app whose display mode a step sets (inferred:
 * no caller of mode 0 is left in the first commit; mode 1 of the same task takes the IconTarget itself).
 */
public final class StepPayload {
    public IconTarget value;
}
