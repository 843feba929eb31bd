package unnamed;

/**
 * A merged no-argument lambda class; the kind picks the body. Kind 12 is the click action of a colour
 * row in ComposeListLambda (first = the callbacks it was given, second = the row's ColorSlot). No
 * kind's body is in the first commit.
 */
public final class ColorActionLambda implements Producer {
    public final int kind;
    public Object first;
    public Object second;

    public ColorActionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("ColorActionLambda kind " + kind + " is not in the first commit");
    }
}
