package unnamed;

/**
 * Semantics blocks (SemanticsPropertyReceiver.() -> Unit) of the settings screens, told apart by kind; kind 21 is
 * the title text's block. The stand-in keeps no semantics tree (Semantics.semantics does not run them), and the
 * block's body is not in the first commit.
 */
public final class SemanticsBlock implements Transform {
    public final int kind;

    public SemanticsBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return kotlin.Unit.INSTANCE;
    }
}
