// Stand-in for miuix's ButtonColors under its short name: a = the button colour, b = the disabled colour
// (packed colour longs). BlurShapeCache remembers one per colour pair.
package unnamed;

public final class ve {
    public final long a;
    public final long b;

    public ve(long color, long disabledColor) {
        this.a = color;
        this.b = disabledColor;
    }
}
