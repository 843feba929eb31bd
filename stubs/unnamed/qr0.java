// Stand-in for Compose's Color under its short name: b = equals of two packed colour values.
package unnamed;

public final class qr0 {
    private qr0() {
    }

    public static boolean b(long color, long other) {
        return color == other;
    }
}
