package unnamed;

/**
 * kotlinx.coroutines' Incomplete as the job's node list sees it: isEnabled is isActive, self is the
 * list of completion nodes.
 */
public interface ModifierNodeFlag {
    boolean isEnabled();

    ConstantFlagNode self();
}
