// Stand-in for a shadow's look under its short name: its alpha and colour (a packed colour long).
package unnamed;

public final class b12 {
    public final float alpha;
    public final long color;

    public b12(float alpha, long color) {
        this.alpha = alpha;
        this.color = color;
    }
}
