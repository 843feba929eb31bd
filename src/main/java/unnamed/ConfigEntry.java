package unnamed;

/**
 * kotlinx.coroutines' Incomplete (a job state that is not final yet) in the shape the project's
 * copies use: whether the job is active and its list of completion nodes (null when none).
 */
public interface ConfigEntry {
    boolean isActive();

    ConstantFlagNode getNodes();
}
