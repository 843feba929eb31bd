package unnamed;

/**
 * The current mode MultiStepLambda checks after a pager change: only whether it is active is read.
 * The rest of the type is not in the first commit.
 */
public final class FilterFlag {
    public boolean active;
}
