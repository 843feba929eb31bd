// Stand-in for Compose UI geometry's MutableRect under its short name: a left, b top, c right, d bottom, all
// writable.
package unnamed;

public final class hr0 {
    public float a;
    public float b;
    public float c;
    public float d;

    @Override
    public String toString() {
        return "MutableRect(" + a + ", " + b + ", " + c + ", " + d + ')';
    }
}
