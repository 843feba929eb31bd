// Stands in for Compose UI graphics' PathNode.RelativeHorizontalTo under its short name: a horizontal line by c.
package unnamed;

public final class tj1 extends PathCommand {
    public final float c;

    public tj1(float c) {
        super(3);
        this.c = c;
    }
}
