// Stands in for Compose UI graphics' PathNode.RelativeVerticalTo under its short name: a vertical line by c.
package unnamed;

public final class zj1 extends PathCommand {
    public final float c;

    public zj1(float c) {
        super(3);
        this.c = c;
    }
}
