package unnamed;

/**
 * The content of one row of a text list (ListItemRenderer): the item's text, in bold when it is
 * emphasized (a numbered or upper-case heading).
 */
public final class ListItemContent implements BodyLambdaWithArgs {
    public boolean emphasized;
    public String text;

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        xk0 textComposer = (xk0) composer;
        int flags = ((Number) changed).intValue();
        // Skipped like any restartable body when nothing changed and skipping is allowed.
        if (textComposer.R(flags & 1, (flags & 3) != 2)) {
            gl1.i(text, null, 0L, 0L, emphasized ? FontWeight.BOLD : FontWeight.REGULAR, 0L, null, 0L, 0, false, 0, 0,
                    null, textComposer, 0, 0, 131070);
        } else {
            textComposer.U();
        }
        return kotlin.Unit.INSTANCE;
    }
}
