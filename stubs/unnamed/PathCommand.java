// Stands in for Compose UI graphics' vector PathNode: one command of a path. The int is the original's default
// mask: bit 1 set leaves isCurve false, bit 2 set leaves isQuad false (CurveTo passes 2, so it is a curve).
package unnamed;

public abstract class PathCommand {
    public final boolean isCurve;
    public final boolean isQuad;

    protected PathCommand() {
        this(3);
    }

    protected PathCommand(int mask) {
        this.isCurve = (mask & 1) == 0;
        this.isQuad = (mask & 2) == 0;
    }
}
