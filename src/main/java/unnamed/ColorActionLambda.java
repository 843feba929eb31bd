package unnamed;

/**
 * A merged no-argument lambda class; the kind picks the body. Kind 12 is the click action of a colour
 * row in ComposeListLambda (first = the callbacks it was given, StateSetterLambda 0; second = the row's
 * ColorSlot): it opens the colour picker for the slot. No other kind is constructed here.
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
        if (kind == 12) {
            return ((StateSetterLambda) first).invoke(second);
        }
        throw new IllegalStateException("ColorActionLambda kind " + kind + " is not in the first commit");
    }
}
