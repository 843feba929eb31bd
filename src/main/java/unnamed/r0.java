package unnamed;

/**
 * The shortened build's merged one-argument bound function reference (a FunctionReferenceImpl subclass), told
 * apart by kind: kind 17 is a context-menu gesture node's tryShowContextMenu (the argument is the boxed Offset),
 * kind 19 TextFieldKeyInput's process (the argument is the boxed key event; the result says whether it was
 * consumed). The extra int after flags is kept as it was passed.
 */
public final class r0 extends pk0 implements ak0 {
    public final int extraFlags;
    public final int kind;

    public r0(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags,
            int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.extraFlags = extraFlags;
        this.kind = kind;
    }

    @Override
    public Object i(Object argument) {
        switch (kind) {
            case 17:
                ((ContextMenuOwner) receiver).tryShowContextMenu(((OffsetValue) argument).packed);
                return kotlin.Unit.INSTANCE;
            case 19:
                return ((tb2) receiver).process(((KeyEventWrapper) argument).nativeEvent);
            default:
                throw new IllegalStateException("r0 kind " + kind + " is not written");
        }
    }
}
