// Stand-in for a library holder under its short name (kind of a merged class): e the shape (a ps1) that
// createSpinnerLayout gives it.
package unnamed;

public final class ge2 {
    public final int kind;
    public ps1 e;

    public ge2(int kind) {
        this.kind = kind;
    }
}
