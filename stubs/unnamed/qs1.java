// Stand-in for Compose foundation's CircleShape under its short name: a is the shape (a rounded corner shape of
// 50 percent). Nothing is drawn with it here.
package unnamed;

public final class qs1 {
    public static final qs1 a = new qs1();

    private qs1() {
    }

    @Override
    public String toString() {
        return "CircleShape";
    }
}
