package unnamed;

/**
 * Functions of one argument the shortened build merged into one class, told apart by kind; payload
 * is the value the body closes over. Kind 11 formats one EditCommand of a failed batch, marking the
 * failing command (payload) with " > ". Kind 24 is the per-observer task of
 * ViewStateHolder.dispatchEvent (payload is the event).
 */
public final class EventPayload implements BodyLambda {
    public final int kind;
    public Object payload;

    public EventPayload(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 11:
                return (value == payload ? " > " : "   ") + value;
            case 24:
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("EventPayload kind " + kind + " has no body here");
        }
    }
}
