package unnamed;

/**
 * One-argument lambdas the shortened build merged into one class, told apart by kind. Kinds 3 and 6 are
 * the two text magnifiers' sourceCenter blocks ({ center() } in FlowBuilderLambda cases 0 and 2): given
 * the Density, they answer what action (the magnifier-center function) gives. Other kinds are not in the
 * first commit.
 */
public final class ActionHolder implements BodyLambda {
    public final int kind;
    public pj0 action;

    public ActionHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object density) {
        switch (kind) {
            case 3:
            case 6:
                return action.invoke();
            default:
                throw new IllegalStateException("ActionHolder kind " + kind + " is not in the first commit");
        }
    }
}
