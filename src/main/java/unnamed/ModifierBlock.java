package unnamed;

/**
 * Modifier configuration blocks the shortened build merged into one lambda class, told apart by
 * kind. Kind 15 is the block PanelLayoutComposable applies to the panel while its transition runs;
 * its body is not in the first commit.
 */
public final class ModifierBlock implements BodyLambda {
    public final int kind;

    public ModifierBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        throw new IllegalStateException("ModifierBlock kind " + kind + " is not in the first commit");
    }
}
